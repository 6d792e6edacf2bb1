/*
 * Single-method supplier whose get returns a value of unspecified type on demand.
 */
package co.garnetec.paging;

public interface ValueProvider {
    Object get();
}
