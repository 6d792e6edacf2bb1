/*
 * Resolver whose resolve returns ClassHelper.lookup's result for the given string.
 */
package co.garnetec.paging;

final class StringResolver extends BaseResolver {
    StringResolver() {
    }

    @Override // co.garnetec.paging.BaseResolver
    public final Object resolve(String str) {
        return ClassHelper.lookup(str);
    }
}
