/*
 * Empty abstract base type with no members or behaviour of its own.
 */
package co.garnetec.paging;

public abstract class BaseComponent {
}
