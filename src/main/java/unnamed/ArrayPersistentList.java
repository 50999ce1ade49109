/*
 * Immutable list backed by one plain array, which its own methods keep at no more than 32
 * elements. Every change copies the array and returns a new list, so the receiver is never
 * altered. Operations that would grow past 32 hand off to PersistentVector, with the array as the
 * first block and a fresh 32-slot tail, or to a PersistentVectorBuilder seeded with this array.
 * Reads index straight into elements, and EMPTY is shared for empty results.
 */
package unnamed;

import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.ListIterator;

public final class ArrayPersistentList extends PersistentList {
    /**
     * Shared empty instance that filter and removeAt return instead of allocating a zero-length
     * list.
     */
    public static final ArrayPersistentList EMPTY = new ArrayPersistentList(new Object[0]);
    public final Object[] elements;

    public ArrayPersistentList(Object[] elements) {
        this.elements = elements;
    }

    @Override
    public final int getSize() {
        return this.elements.length;
    }

    @Override
    public final PersistentList insertAt(int i, Object element) {
        Object[] array = this.elements;
        Lazies.checkPositionIndex(i, array.length);
        if (i == array.length) {
            return append(element);
        }
        if (array.length < 32) {
            Object[] grown = new Object[array.length + 1];
            ComposeUtilsKt.copyObjectsRange(0, i, 6, array, grown);
            ComposeUtilsKt.copyObjectsInto(i + 1, i, array.length, array, grown);
            grown[i] = element;
            return new ArrayPersistentList(grown);
        }
        // At 32 or more elements the insert is done inside a same-size copy and the displaced last
        // element spills into a new tail. For example, inserting at 5 into 32 elements keeps 0..4,
        // puts the new element at 5, shifts 5..30 to 6..31, and old element 31 becomes tail[0] of
        // a 33-element vector.
        Object[] copy = Arrays.copyOf(array, array.length);
        ObfuscatedToolkit.throwIfNullNamed(copy, "copyOf(...)");
        ComposeUtilsKt.copyObjectsInto(i + 1, i, array.length - 1, array, copy);
        copy[i] = element;
        Object overflow = array[31];
        int length = array.length + 1;
        Object[] tail = new Object[32];
        tail[0] = overflow;
        return new PersistentVector(copy, tail, length, 0);
    }

    @Override
    public final PersistentList append(Object element) {
        Object[] array = this.elements;
        // At 32 the current array is passed as the vector's first block and the new element starts
        // a 32-slot tail; below 32 the array is copied one slot longer.
        if (array.length >= 32) {
            int length = array.length + 1;
            Object[] tail = new Object[32];
            tail[0] = element;
            return new PersistentVector(array, tail, length, 0);
        }
        Object[] copy = Arrays.copyOf(array, array.length + 1);
        ObfuscatedToolkit.throwIfNullNamed(copy, "copyOf(...)");
        copy[array.length] = element;
        return new ArrayPersistentList(copy);
    }

    @Override
    public final PersistentList appendAll(Collection collection) {
        Object[] array = this.elements;
        // If the combined size still fits in 32 slots, elements are copied in the collection's
        // iteration order; otherwise the builder handles the growth. For example, 30 + 2 is copied
        // directly, while 30 + 3 goes through the builder.
        if (collection.size() + array.length <= 32) {
            int length = array.length;
            Object[] copy = Arrays.copyOf(array, collection.size() + length);
            ObfuscatedToolkit.throwIfNullNamed(copy, "copyOf(...)");
            int length2 = array.length;
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                copy[length2] = it.next();
                length2++;
            }
            return new ArrayPersistentList(copy);
        }
        PersistentVectorBuilder vectorBuilder = builder();
        vectorBuilder.addAll(collection);
        return vectorBuilder.build();
    }

    @Override
    public final PersistentVectorBuilder builder() {
        return new PersistentVectorBuilder(this, null, this.elements, 0);
    }

    // Drops every element that matches the predicate.
    @Override
    public final PersistentList filter(Predicate predicate) {
        Object[] array = this.elements;
        int length = array.length;
        // result aliases the original array until the first match; copying only then means an
        // unmatched scan allocates nothing and this list is never written to.
        Object[] result = array;
        boolean copied = false;
        int newSize = array.length;
        for (int index = 0; index < length; index++) {
            Object element = array[index];
            if (((Boolean) predicate.invoke(element)).booleanValue()) {
                if (!copied) {
                    Object[] copy = Arrays.copyOf(array, array.length);
                    ObfuscatedToolkit.throwIfNullNamed(copy, "copyOf(...)");
                    copied = true;
                    // On the first match, every earlier element already sits in the copy at its
                    // own index, so writing resumes at that index. For example, dropping evens
                    // from [1,2,3,4] copies at index 1, writes 3 into slot 1, and ends with
                    // newSize 2, giving [1,3].
                    newSize = index;
                    result = copy;
                }
            } else if (copied) {
                result[newSize] = element;
                newSize++;
            }
        }
        // With no match, newSize stays at the full length and the same instance is returned.
        if (newSize == array.length) {
            return this;
        }
        if (newSize == 0) {
            return ArrayPersistentList.EMPTY;
        }
        Object[] trimmed = ComposeUtilsKt.copyOfRangeObjects(result, 0, newSize);
        return new ArrayPersistentList(trimmed);
    }

    @Override
    public final PersistentList removeAt(int i) {
        Object[] array = this.elements;
        // Valid indices run from 0 to size-1; removing the only element returns EMPTY.
        Lazies.checkElementIndex(i, array.length);
        if (array.length == 1) {
            return ArrayPersistentList.EMPTY;
        }
        Object[] copy = Arrays.copyOf(array, array.length - 1);
        ObfuscatedToolkit.throwIfNullNamed(copy, "copyOf(...)");
        // Copies array[i+1..] over slot i onward. For example, removing index 1 from [a,b,c] gives
        // [a,c].
        ComposeUtilsKt.copyObjectsInto(i, i + 1, array.length, array, copy);
        return new ArrayPersistentList(copy);
    }

    @Override
    public final Object get(int i) {
        Lazies.checkElementIndex(i, getSize());
        return this.elements[i];
    }

    @Override
    public final PersistentList updateAt(int i, Object element) {
        Object[] array = this.elements;
        Lazies.checkElementIndex(i, array.length);
        // A full copy, so the original list keeps its old value at i.
        Object[] copy = Arrays.copyOf(array, array.length);
        ObfuscatedToolkit.throwIfNullNamed(copy, "copyOf(...)");
        copy[i] = element;
        return new ArrayPersistentList(copy);
    }

    @Override
    public final int indexOf(Object element) {
        return ComposeUtilsKt.indexOf(this.elements, element);
    }

    @Override
    public final int lastIndexOf(Object element) {
        Object[] array = this.elements;
        ObfuscatedToolkit.checkParameterNotNull(array, "<this>");
        // Scans from the end so the highest matching index wins; null is matched by identity
        // because equals can't be called on it, and -1 means not found.
        if (element != null) {
            for (int length = array.length - 1; length >= 0; length--) {
                if (element.equals(array[length])) {
                    return length;
                }
            }
            return -1;
        }
        for (int length2 = array.length - 1; length2 >= 0; length2--) {
            if (array[length2] == null) {
                return length2;
            }
        }
        return -1;
    }

    @Override
    public final ListIterator listIterator(int i) {
        Object[] array = this.elements;
        // A position index may equal size, which gives an iterator that starts after the last
        // element.
        Lazies.checkPositionIndex(i, array.length);
        return new ElementListIterator(array, i, array.length);
    }
}
