/*
 * One-argument function that first binds the incoming TargetScope to a fixed target. It then adds
 * the two stored packed offsets and passes the sum to computeOffset together with the target's
 * bounds. Finally it applies the resulting offset to that target with the stored callback.
 */
package unnamed;

public final class OffsetTranslation extends AbstractLambdaBase implements OneArgFunction {
   public final TargetNode target;
   public final long lhsOffset;
   public final long rhsOffset;
   public final OffsetCallback onApply;

   public OffsetTranslation(TargetNode target, long lhsOffset, long rhsOffset, OffsetCallback onApply) {
      super(1);
      this.target = target;
      this.lhsOffset = lhsOffset;
      this.rhsOffset = rhsOffset;
      this.onApply = onApply;
   }

   @Override
   public final Object invoke(Object value) {
      TargetScope scope = (TargetScope) value;
      long lhs = this.lhsOffset;
      long rhs = this.rhsOffset;
      // A null scope throws NullPointerException here, before anything is bound.
      scope.getClass();
      TargetNode target = this.target;
      TargetScope.bind(scope, target);
      // Adds the two packed offsets component-wise: high 32 bits and low 32 bits separately
      long sum = (long) ((int) (lhs >> 32) + (int) (rhs >> 32)) << 32
            | (int) (lhs & 0xffffffffL) + (int) (rhs & 0xffffffffL) & 0xffffffffL;
      // For example, lhs packing (1, 2) plus rhs packing (3, 4) gives a sum packing (4, 6). Each
      // half wraps as a 32-bit int on overflow and cannot carry into the other half.
      long offset = OffsetMath.computeOffset(sum, target.bounds);
      OffsetCallback onApply = this.onApply;
      target.applyOffset(offset, 0.0F, onApply);
      return tV0.a;
   }
}
