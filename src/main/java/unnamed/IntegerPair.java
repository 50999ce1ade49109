/*
 * A mutable pair of nullable Integers with value equality, a "first-second" text form and a copy
 * method. Each side may be null, and every method treats null explicitly.
 */
package unnamed;

public final class IntegerPair implements PairFields, Copyable {
    public Integer first;
    public Integer second;

    public IntegerPair(Integer first, Integer second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final void setFirst(Integer num) {
        this.first = num;
    }

    @Override
    public final void setSecond(Integer num) {
        this.second = num;
    }

    @Override
    public final Integer getSecond() {
        return this.second;
    }

    @Override
    public final Integer getFirst() {
        return this.first;
    }

    @Override
    public final String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        StringBuilder stringBuilder2 = stringBuilder;
        Object firstValue = this.first;
        // A null side prints as "??", so (3, null) gives "3-??".
        if (firstValue == null) {
            firstValue = "??";
        }
        stringBuilder2.append(firstValue).append('-');
        Object secondValue = this.second;
        if (secondValue == null) {
            secondValue = "??";
        }
        stringBuilder2.append(secondValue);
        return stringBuilder.toString();
    }

    @Override
    public final int hashCode() {
        Integer integer = this.first;
        Integer integer2 = this.second;
        // A null side hashes as 0, so (null, 5) gives 5 and (1, 2) gives 1 * 31 + 2 = 33.
        return ((integer != null ? integer.hashCode() : 0) * 31) + (integer2 != null ? integer2.hashCode() : 0);
    }

    @Override
    public final boolean equals(Object obj) {
        // Two pairs are equal when both sides match with nulls matching nulls, which agrees with
        // the hashCode rule.
        if (!(obj instanceof IntegerPair)) {
            return false;
        }
        if (!ObfuscatedToolkit.nullSafeEquals(this.first, ((IntegerPair) obj).first) || !ObfuscatedToolkit.nullSafeEquals(this.second, ((IntegerPair) obj).second)) {
            return false;
        }
        return true;
    }

    @Override
    public final Object copy() {
        // The copy holds the same Integer values, and setting a side on one pair leaves the other
        // unchanged.
        return new IntegerPair(this.first, this.second);
    }
}
