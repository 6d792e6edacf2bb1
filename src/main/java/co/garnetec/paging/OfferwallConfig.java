/*
 * Mutable offerwall settings; titleFormat holds a format pattern for the title.
 */
package co.garnetec.paging;

final class OfferwallConfig {
    String titleFormat;
}
