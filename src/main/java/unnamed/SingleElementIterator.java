/*
 * Iterator over exactly one value: the first next returns it and sets consumed, later calls throw
 * NoSuchElementException.
 */
package unnamed;

import java.util.NoSuchElementException;

public final class SingleElementIterator implements java.util.Iterator {
        public boolean consumed;
        public final Object value;

        /**
         * No null check is made, so a null value is still returned once.
         */
        public SingleElementIterator(final Object value) {
            this.value = value;
        }

        public boolean hasNext() {
            return !this.consumed;
        }

        public Object next() {
            if (this.consumed) {
                throw new NoSuchElementException();
            }
            this.consumed = true;
            return this.value;
        }
    }
