/*
 * Abstract lookup that maps a name to an object, defined by subclasses.
 */
package co.garnetec.paging;

abstract class BaseResolver {
    public abstract Object resolve(String name);
}
