package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KCallable;
import kotlin.reflect.KProperty;

public abstract class PropertyReferenceBase extends ReflectiveReference implements KProperty {
    public final boolean isLocal;

    /**
     * Only bit 0 of flags reaches the superclass, as a flag. isLocal is always false, so reflect()
     * never returns this and always goes through the delegate.
     */
    public PropertyReferenceBase(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, (flags & 1) == 1);
        this.isLocal = false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof PropertyReferenceBase) {
            PropertyReferenceBase propertyReferenceBase = (PropertyReferenceBase) obj;
            // Two references are equal when owner reflection, name, signature and bound receiver
            // all match. Any other KProperty is compared against the reflected delegate.
            if (getReflection().equals(propertyReferenceBase.getReflection()) && this.name.equals(propertyReferenceBase.name) && this.signature.equals(propertyReferenceBase.signature) && Intrinsics.areEqual(this.boundReceiver, propertyReferenceBase.boundReceiver)) {
                return true;
            }
            return false;
        }
        if (obj instanceof KProperty) {
            return obj.equals(reflect());
        }
        return false;
    }

    public final KCallable reflect() {
        if (this.isLocal) {
            return this;
        }
        // The delegate is created on first use and cached without locking, so concurrent first
        // calls may each create one.
        KCallable propertyReflection = this.delegate;
        if (propertyReflection == null) {
            propertyReflection = createDelegate();
            this.delegate = propertyReflection;
        }
        return propertyReflection;
    }

    @Override
    public final int hashCode() {
        // boundReceiver is left out of the hash. Equal references still hash alike, since equals
        // also requires the other three to match.
        return this.signature.hashCode() + (getReflection().hashCode() * 31 + this.name.hashCode()) * 31;
    }

    @Override
    public final String toString() {
        KCallable propertyReflectionReflect = reflect();
        if (propertyReflectionReflect != this) {
            return propertyReflectionReflect.toString();
        }
        return new StringBuilder("property ").append(this.name).append(" (Kotlin reflection is not available)").toString();
    }
}
