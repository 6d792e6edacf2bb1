/*
 * Pairs a resource type with a value, storing null for any value that isn't an instance of the
 * type's valueType.
 */
package co.garnetec.paging;

public final class TypedEntry {
    public final ResourceType descriptor;
    public final Object value;

    public TypedEntry(ResourceType resourceType, Object obj) {
        this.descriptor = resourceType;
        this.value = (obj == null || resourceType.type.valueType.isAssignableFrom(obj.getClass())) ? obj : null;
    }
}
