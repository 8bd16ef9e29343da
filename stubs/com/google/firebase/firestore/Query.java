// Stand-in for Cloud Firestore's Query (firebase-firestore): equality and >= filters and ordering
// over the fields of one collection of the in-memory database. As in Firestore, documents without
// a filtered or ordered field are left out, a range filter matches values of the same kind only and
// also orders by its field, and ties go by document id.
package com.google.firebase.firestore;

import com.google.android.gms.tasks.Task;
import com.google.firebase.StandIn;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class Query {

    public enum Direction {
        ASCENDING, DESCENDING
    }

    final FirebaseFirestore firestore;
    final String path;
    // {field, value}: equality filters and >= filters
    private final List<Object[]> equalTo;
    private final List<Object[]> atLeast;
    // {field, Direction}
    private final List<Object[]> orders;

    Query(FirebaseFirestore firestore, String path) {
        this(firestore, path, new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }

    private Query(FirebaseFirestore firestore, String path, List<Object[]> equalTo,
                  List<Object[]> atLeast, List<Object[]> orders) {
        this.firestore = firestore;
        this.path = path;
        this.equalTo = equalTo;
        this.atLeast = atLeast;
        this.orders = orders;
    }

    public Query whereEqualTo(String field, Object value) {
        Query query = copy();
        query.equalTo.add(new Object[]{field, BeanMapper.toValue(value)});
        return query;
    }

    public Query whereGreaterThanOrEqualTo(String field, Object value) {
        Query query = copy();
        query.atLeast.add(new Object[]{field, BeanMapper.toValue(value)});
        return query;
    }

    public Query orderBy(String field, Direction direction) {
        Query query = copy();
        query.orders.add(new Object[]{field, direction});
        return query;
    }

    public Task<QuerySnapshot> get() {
        return StandIn.run(this::run);
    }

    private Query copy() {
        return new Query(firestore, path, new ArrayList<>(equalTo), new ArrayList<>(atLeast),
                new ArrayList<>(orders));
    }

    @SuppressWarnings("unchecked")
    private QuerySnapshot run() {
        List<Object[]> sortBy = new ArrayList<>(orders);
        for (Object[] filter : atLeast) {
            boolean ordered = false;
            for (Object[] order : orders) {
                ordered |= order[0].equals(filter[0]);
            }
            if (!ordered) {
                sortBy.add(new Object[]{filter[0], Direction.ASCENDING});
            }
        }
        List<QueryDocumentSnapshot> result = new ArrayList<>();
        for (Object[] document : firestore.list(path)) {
            Map<String, Object> fields = (Map<String, Object>) document[1];
            if (matches(fields, sortBy)) {
                result.add(new QueryDocumentSnapshot((String) document[0], fields));
            }
        }
        Comparator<QueryDocumentSnapshot> order = (a, b) -> 0;
        for (Object[] by : sortBy) {
            String field = (String) by[0];
            Comparator<QueryDocumentSnapshot> byField = (a, b) -> compare(a.get(field), b.get(field));
            order = order.thenComparing(by[1] == Direction.DESCENDING ? byField.reversed() : byField);
        }
        // Ties always go by ascending id here, while Firestore breaks ties by document key in the
        // direction of the last orderBy, so a descending query lists tied documents in the reverse
        // of Firestore's order.
        result.sort(order.thenComparing(DocumentSnapshot::getId));
        return new QuerySnapshot(result);
    }

    private boolean matches(Map<String, Object> fields, List<Object[]> sortBy) {
        for (Object[] filter : equalTo) {
            Object value = BeanMapper.field(fields, (String) filter[0]);
            if (value == null ? filter[1] != null : !sameValue(value, filter[1])) {
                return false;
            }
        }
        for (Object[] filter : atLeast) {
            Object value = BeanMapper.field(fields, (String) filter[0]);
            if (value == null || kind(value) != kind(filter[1]) || compare(value, filter[1]) < 0) {
                return false;
            }
        }
        for (Object[] order : sortBy) {
            if (BeanMapper.field(fields, (String) order[0]) == null) {
                return false;
            }
        }
        return true;
    }

    private static boolean sameValue(Object a, Object b) {
        // Lists and maps match here by Java equals, so a stored list holding the Long 1 does not
        // equal a filter list holding the Double 1.0, while Firestore compares numbers inside
        // arrays and maps by value, as it does at the top level.
        if (a instanceof List || a instanceof Map) {
            return a.equals(b);
        }
        return kind(a) == kind(b) && compare(a, b) == 0;
    }

    // Firestore's order of value kinds.
    private static int kind(Object value) {
        if (value == null) return 0;
        if (value instanceof Boolean) return 1;
        if (value instanceof Number) return 2;
        if (value instanceof Date) return 3;
        if (value instanceof String) return 4;
        if (value instanceof GeoPoint) return 5;
        if (value instanceof List) return 6;
        return 7;
    }

    @SuppressWarnings("unchecked")
    private static int compare(Object a, Object b) {
        int kind = kind(a);
        if (kind != kind(b)) {
            return Integer.compare(kind, kind(b));
        }
        switch (kind) {
            case 1:
                return Boolean.compare((Boolean) a, (Boolean) b);
            case 2:
                // Double.compare ranks NaN above every other number, while Firestore orders NaN
                // before all other numbers, so a NaN field sorts and filters at the other end
                // here.
                return a instanceof Long && b instanceof Long ? Long.compare((Long) a, (Long) b)
                        : Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
            case 3:
                return ((Date) a).compareTo((Date) b);
            case 4:
                return ((String) a).compareTo((String) b);
            case 5:
                return ((GeoPoint) a).compareTo((GeoPoint) b);
            case 6:
                List<Object> x = (List<Object>) a;
                List<Object> y = (List<Object>) b;
                for (int i = 0; i < Math.min(x.size(), y.size()); i++) {
                    int c = compare(x.get(i), y.get(i));
                    if (c != 0) return c;
                }
                return Integer.compare(x.size(), y.size());
            default:
                return 0;
        }
    }
}
