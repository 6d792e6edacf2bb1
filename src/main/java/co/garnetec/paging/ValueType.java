package co.garnetec.paging;

public final class ValueType {
    public final Class valueType;

    public ValueType(Class cls) {
        this.valueType = cls;
    }
}
