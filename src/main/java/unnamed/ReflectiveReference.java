/*
 * Serializable base for a callable reference. It records an optional bound receiver, the owner
 * class, the member name and signature, and whether the member is top level. Subclasses supply
 * createDelegate, and the delegate field is transient, so it is not serialized. getReflection
 * resolves the owner as a Kotlin package for top-level members, and as a Kotlin class otherwise.
 */
package unnamed;

import java.io.Serializable;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KCallable;
import kotlin.reflect.KDeclarationContainer;

public abstract class ReflectiveReference implements KCallable, Serializable {
    public final boolean isTopLevel;
    public final Class ownerClass;
    public final String name;
    public final String signature;
    public final Object boundReceiver;
    public transient KCallable delegate;

    public ReflectiveReference(Object receiverOrNull, Class ownerOrClass, String memberName, String memberSig, boolean isTopLevelMember) {
        this.boundReceiver = receiverOrNull;
        this.ownerClass = ownerOrClass;
        this.name = memberName;
        this.signature = memberSig;
        this.isTopLevel = isTopLevelMember;
    }

    public abstract KCallable createDelegate();

    public final KDeclarationContainer getReflection() {
        boolean isTopLevel = this.isTopLevel;
        Class ownerClass = this.ownerClass;
        if (isTopLevel) {
            return Reflection.getOrCreateKotlinPackage(ownerClass);
        }
        return Reflection.getOrCreateKotlinClass(ownerClass);
    }
}
