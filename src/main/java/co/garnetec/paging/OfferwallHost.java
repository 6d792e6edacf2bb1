/*
 * Pairs an offerwall configuration with a mutable list of offers that pages and adapters read.
 */
package co.garnetec.paging;

import java.util.ArrayList;

final class OfferwallHost {
    final OfferwallConfig config;
    final ArrayList offers = new ArrayList();

    OfferwallHost(OfferwallConfig offerwallConfig) {
        this.config = offerwallConfig;
    }
}
