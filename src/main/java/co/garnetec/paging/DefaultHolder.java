/*
 * Concrete subclass of BaseComponent that adds no members of its own.
 */
package co.garnetec.paging;

public class DefaultHolder extends BaseComponent {
}
