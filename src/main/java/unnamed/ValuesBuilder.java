/*
 * Shared base whose single values field holds a different container depending on the constructor;
 * each method casts it to the container it needs: a name-to-list Map for the string-values
 * methods, an ArrayList for source entries, a MutableIntObjectMap for measured items and a
 * LogConfig for logging. A method whose cast does not match the stored object throws
 * ClassCastException. Name and value additions go through getOrPutValues and the onNewName and
 * onNewValue hooks, which subclasses can override to check or react to new entries.
 */
package unnamed;

import androidx.collection.IntObjectMap;
import androidx.collection.IntObjectMapKt;
import androidx.collection.MutableIntObjectMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.layout.Placeable;
import io.ktor.util.CaseInsensitiveMap;
import io.ktor.util.StringValues;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public abstract class ValuesBuilder implements ValuesAppender {

    public final Object values;

    public ValuesBuilder(Object values) {
        this.values = values;
    }

    /**
     * onNewValue runs before the list is fetched, so a hook that throws stops the append before
     * the name is created.
     */
    public void append(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        onNewValue(value);
        getOrPutValues(name).add(value);
    }

    public void appendTo(StringValues stringValues) {
        Intrinsics.checkNotNullParameter(stringValues, "stringValues");
        // Copies every name and its values from stringValues through a ValuesLambda bound to this
        // builder.
        stringValues.forEach(new ValuesLambda(15, this));
    }

    @Override
    public Set entries() {
        Set set = ((Map) this.values).entrySet();
        Intrinsics.checkNotNullParameter(set, "<this>");
        // The view is read-only but live, so later appends show through it.
        Set<Map.Entry> unmodifiableSet = Collections.unmodifiableSet(set);
        Intrinsics.checkNotNullExpressionValue(unmodifiableSet, "unmodifiableSet(...)");
        return unmodifiableSet;
    }

    @Override
    public void appendValues(String name, List values) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(values, "values");
        // The name's list is created first, so if a non-String element makes the cast below fail,
        // the name stays with its earlier values and nothing new is added.
        List orPutValues = getOrPutValues(name);
        Iterator it = values.iterator();
        while (it.hasNext()) {
            onNewValue((String) it.next());
        }
        CollectionsKt.addAll(orPutValues, values);
    }

    /**
     * Depth-first search for an anchor equal to obj. On the way back, each group on the path
     * appends one entry with index 0, so a match two levels deep adds two entries. A group with
     * null children matches at once and appends one entry with index i.
     */
    public boolean appendMatchingSource(int i, SourceGroup group, Object obj) {
        ArrayList arrayList = group.children;
        if (arrayList == null) {
            addSourceChild(i, group, null);
            return true;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            Object child = arrayList.get(i2);
            if (child instanceof SourceAnchor) {
                if (Intrinsics.areEqual(child, obj)) {
                    addSourceChild(0, group, child);
                    return true;
                }
            } else if (child instanceof SourceGroup) {
                if (appendMatchingSource(i, (SourceGroup) child, obj)) {
                    addSourceChild(0, group, child);
                    return true;
                }
            } else {
                // Children must be anchors or groups; any other type ends the search with an
                // exception.
                throw new IllegalStateException(("Unexpected child source info " + child).toString());
            }
        }
        return false;
    }

    public void addSourceChild(int i, SourceGroup group, Object obj) {
        // group and obj are not stored; only the index goes into the new entry.
        SourceEntry entry = new SourceEntry(i, null, null);
        ((ArrayList) this.values).add(entry);
    }

    public List getOrPutValues(String name) {
        Map map = (Map) this.values;
        List list = (List) map.get(name);
        if (list == null) {
            ArrayList arrayList = new ArrayList();
            // onNewName runs before the new list is stored, once for each distinct name.
            onNewName(name);
            map.put(name, arrayList);
            return arrayList;
        }
        return list;
    }

    public String getFirst(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        List values = getValues(name);
        if (values != null) {
            // Returns null both when the name is absent and when its list is empty.
            return (String) CollectionsKt.firstOrNull(values);
        }
        return null;
    }

    public List getValues(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        // Returns the stored list itself, not a copy.
        return (List) ((Map) this.values).get(name);
    }

    public abstract ItemSpan createSpan(int i, int i2, int i3, long j);

    public abstract Object createState();

    public List measureItems(ItemProvider provider, int i, long constraints) {
        MutableIntObjectMap cache = (MutableIntObjectMap) this.values;
        // The cache is keyed only by index, so a later call with other constraints returns the
        // list measured earlier.
        List list = (List) cache.get(i);
        if (list == null) {
            List items = provider.itemsAt(i);
            int size = items.size();
            ArrayList arrayList = new ArrayList(size);
            for (int i2 = 0; i2 < size; i2++) {
                arrayList.add(((MeasurableItem) items.get(i2)).measure(constraints));
            }
            cache.set(i, arrayList);
            list = arrayList;
        }
        return list;
    }

    public abstract Object createCache();

    public void appendIfMatched(int i, Object obj, SourceGroup group, Object obj2) {
        // Only a slot holding the composer's empty marker adds an entry, with index i.
        if (Intrinsics.areEqual(obj, Composer.Companion.getEmpty())) {
            addSourceChild(i, group, null);
        }
    }

    /**
     * Doesn't filter by level; callers check the config's level first. Every writer is called, and a null
     * writer throws.
     */
    public void reportLog(LogLevel logLevel, String tag, String message, Throwable throwable) {
        Intrinsics.checkNotNullParameter(message, "message");
        for (LogWriter writer : (List<LogWriter>) ((LogConfig) this.values).writers) {
            writer.getClass();
            // The writer receives the message before the tag.
            writer.log(logLevel, message, tag, throwable);
        }
    }

    public abstract void setCache(Object obj);

    public abstract void setPlaceable(Placeable node);

    public abstract void clearCache();

    public void onNewName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
    }

    public void onNewValue(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
    }

    /**
     * The mode selects the container: 2 gives an empty MutableIntObjectMap, 4 a
     * CaseInsensitiveMap, 5 a mutable state holding false with structural equality, and any other
     * value an ArrayList.
     */
    public ValuesBuilder(int i) {
        switch (i) {
            case 2:
                IntObjectMap empty = IntObjectMapKt.emptyIntObjectMap();
                this.values = new MutableIntObjectMap();
                return;
            case 4:
                this.values = new CaseInsensitiveMap();
                return;
            case 5:
                this.values = SnapshotStateKt.mutableStateOf(Boolean.FALSE, SnapshotStateKt.structuralEqualityPolicy());
                return;
            default:
                this.values = new ArrayList();
                return;
        }
    }
}
