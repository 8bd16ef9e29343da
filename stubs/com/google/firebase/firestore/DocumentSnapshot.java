// Stand-in for Cloud Firestore's DocumentSnapshot (firebase-firestore): a copy of one document of
// the in-memory database as it was read.
package com.google.firebase.firestore;

import java.util.Map;

public class DocumentSnapshot {

    private final String id;
    private final Map<String, Object> fields;

    DocumentSnapshot(String id, Map<String, Object> fields) {
        this.id = id;
        this.fields = fields;
    }

    public boolean exists() {
        return fields != null;
    }

    public String getId() {
        return id;
    }

    /** A copy of the fields, or null if the document does not exist. */
    @SuppressWarnings("unchecked")
    public Map<String, Object> getData() {
        return (Map<String, Object>) BeanMapper.toValue(fields);
    }

    /** The field by name or dotted path; null if absent. */
    public Object get(String field) {
        return fields == null ? null : BeanMapper.toValue(BeanMapper.field(fields, field));
    }

    public Boolean getBoolean(String field) {
        return typed(field, Boolean.class);
    }

    public Long getLong(String field) {
        Number number = typed(field, Number.class);
        return number == null ? null : number.longValue();
    }

    /** The document as an object of the class, through its bean properties; null if absent. */
    public <T> T toObject(Class<T> valueType) {
        return fields == null ? null : valueType.cast(BeanMapper.toObject(fields, valueType));
    }

    private <T> T typed(String field, Class<T> type) {
        Object value = get(field);
        if (value != null && !type.isInstance(value)) {
            throw new RuntimeException("Field '" + field + "' is not a " + type.getName());
        }
        return type.cast(value);
    }
}
