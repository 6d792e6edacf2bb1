package co.garnetec.paging;

/**
 * Wraps the Class that values are checked against.
 */
public final class ValueType {
    public final Class valueType;

    public ValueType(Class valueType) {
        this.valueType = valueType;
    }
}
