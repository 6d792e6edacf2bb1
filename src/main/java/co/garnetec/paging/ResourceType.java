package co.garnetec.paging;

/**
 * Wraps the ValueType that a typed resource entry must match.
 */
public final class ResourceType {
    public final ValueType type;

    public ResourceType(ValueType valueType) {
        this.type = valueType;
    }
}
