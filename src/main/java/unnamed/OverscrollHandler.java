/*
 * Splits a fling's velocity between four edge effects and the container's own fling function. When
 * an edge holder exists and the scroll state is animating or settling, each axis's velocity is
 * offered first to the edge whose side matches its sign. The rest goes to the state's fling
 * function, and the leftover then pulls, settles or releases the edges. The packed sum of the
 * velocity the edges consumed and the fling function's result is returned. Otherwise the whole
 * velocity goes to the state's fallback fling. Velocities are packed longs with the x float in the
 * high 32 bits and the y float in the low 32 bits.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollHandler {
   public final OverscrollState state;

   public OverscrollHandler(OverscrollState state) {
      this.state = state;
   }

   public final long onPostFling(int source, long velocity) {
      OverscrollState state = this.state;
      // Stored on the shared state before any branch, so both paths see the current source.
      state.source = source;
      EdgeHolder edgeHolder = state.edges;
      if (edgeHolder != null && (state.scrollState.isAnimating() || state.scrollState.isSettling())) {
         int source2 = state.source;
         OneArgFunction fling = state.flingFunction;
         EdgeSet edgeEffects = edgeHolder.edgeSet;
         // With a bounded pinned value the edges are bypassed and the fling function's result is
         // returned unchanged.
         if (ScrollUtils.isBounded(edgeHolder.pinned)) {
            return ((PackedOffset) fling.invoke(new PackedOffset(velocity))).packed;
         } else {
            // The first time through, each active edge is pulled by a zero offset and initialized
            // is then set, so later calls skip this step until something clears the flag.
            if (!edgeHolder.initialized) {
               if (EdgeSet.isActive(edgeEffects.left)) {
                  edgeHolder.pullLeft(0L);
               }

               if (EdgeSet.isActive(edgeEffects.right)) {
                  edgeHolder.pullRight(0L);
               }

               if (EdgeSet.isActive(edgeEffects.top)) {
                  edgeHolder.pullTop(0L);
               }

               if (EdgeSet.isActive(edgeEffects.bottom)) {
                  edgeHolder.pullBottom(0L);
               }

               edgeHolder.initialized = true;
            }

            int defaultValue = OverscrollDefaults.defaultValue;
            float multiplier;
            // Source 2 scales the velocity by 4 before it is offered to the edges, and every other
            // source uses 1; later divisions by multiplier turn pulled amounts back into velocity
            // units.
            if (source2 == 2) {
               multiplier = 4.0F;
            } else {
               multiplier = 1.0F;
            }

            long overscroll = PackedOffset.times(multiplier, velocity);
            // The low 32 bits hold the y float.
            int velocityY = (int) (velocity & 0xffffffffL);
            float consumedY;
            if (Float.intBitsToFloat(velocityY) != 0.0F) {
               // Negative y goes only to an active top edge and positive y only to an active
               // bottom edge; an edge that the pull left inactive has its EdgeEffect finished.
               if (EdgeSet.isActive(edgeEffects.top) && Float.intBitsToFloat(velocityY) < 0.0F) {
                  float pulled = edgeHolder.pullTop(overscroll);
                  if (!EdgeSet.isActive(edgeEffects.top)) {
                     edgeEffects.topEdge().finish();
                  }

                  // A pull that returns exactly the scaled request consumes the whole y velocity,
                  // and otherwise the pull is scaled back. With source 2 and y = -100 the request
                  // is -400: a pull of -400 gives -100, and a pull of -200 gives -50.
                  consumedY = pulled == Float.intBitsToFloat((int) (overscroll & 0xffffffffL)) ? Float.intBitsToFloat(velocityY) : pulled / multiplier;
               } else if (EdgeSet.isActive(edgeEffects.bottom) && Float.intBitsToFloat(velocityY) > 0.0F) {
                  float pulled = edgeHolder.pullBottom(overscroll);
                  if (!EdgeSet.isActive(edgeEffects.bottom)) {
                     edgeEffects.bottomEdge().finish();
                  }

                  consumedY = pulled == Float.intBitsToFloat((int) (overscroll & 0xffffffffL)) ? Float.intBitsToFloat(velocityY) : pulled / multiplier;
               } else {
                  consumedY = 0.0F;
               }
            } else {
               consumedY = 0.0F;
            }

            // The arithmetic shift followed by the int cast keeps exactly the high 32 bits, which
            // hold the x float.
            int velocityX = (int) (velocity >> 32);
            float consumedX;
            if (Float.intBitsToFloat(velocityX) != 0.0F) {
               if (EdgeSet.isActive(edgeEffects.left) && Float.intBitsToFloat(velocityX) < 0.0F) {
                  float pulled = edgeHolder.pullLeft(overscroll);
                  if (!EdgeSet.isActive(edgeEffects.left)) {
                     edgeEffects.leftEdge().finish();
                  }

                  if (pulled == Float.intBitsToFloat((int) (overscroll >> 32))) {
                     consumedX = Float.intBitsToFloat(velocityX);
                  } else {
                     consumedX = pulled / multiplier;
                  }
               } else if (EdgeSet.isActive(edgeEffects.right) && Float.intBitsToFloat(velocityX) > 0.0F) {
                  float pulled = edgeHolder.pullRight(overscroll);
                  if (!EdgeSet.isActive(edgeEffects.right)) {
                     edgeEffects.rightEdge().finish();
                  }

                  if (pulled == Float.intBitsToFloat((int) (overscroll >> 32))) {
                     consumedX = Float.intBitsToFloat(velocityX);
                  } else {
                     consumedX = pulled / multiplier;
                  }
               } else {
                  consumedX = 0.0F;
               }
            } else {
               consumedX = 0.0F;
            }

            // The mask keeps the sign bits of y from spilling into the x half. Any non-zero
            // consumption on either axis releases the holder.
            long overscrollOffset = (long) Float.floatToRawIntBits(consumedX) << 32 | Float.floatToRawIntBits(consumedY) & 0xffffffffL;
            if (!PackedOffset.isEqual(overscrollOffset, 0L)) {
               edgeHolder.release();
            }

            // Only the velocity the edges did not consume reaches the fling function; remaining is
            // the part of that velocity the fling function did not return.
            long adjustedVelocity = PackedOffset.minus(velocity, overscrollOffset);
            long residual = ((PackedOffset) fling.invoke(new PackedOffset(adjustedVelocity))).packed;
            long remaining = PackedOffset.minus(adjustedVelocity, residual);
            // Settling happens only when both the adjusted velocity and the fling result have a
            // non-zero component and at least one edge is still active.
            if ((Float.intBitsToFloat((int) (adjustedVelocity >> 32)) != 0.0F || Float.intBitsToFloat((int) (adjustedVelocity & 0xffffffffL)) != 0.0F)
               && (Float.intBitsToFloat((int) (residual >> 32)) != 0.0F || Float.intBitsToFloat((int) (residual & 0xffffffffL)) != 0.0F)
               && (
                  EdgeSet.isActive(edgeEffects.left)
                     || EdgeSet.isActive(edgeEffects.top)
                     || EdgeSet.isActive(edgeEffects.right)
                     || EdgeSet.isActive(edgeEffects.bottom)
               )) {
               edgeHolder.settle();
            }

            boolean shouldReleaseFling;
            // Source 1 only: a remaining component beyond ±0.5 pulls an edge, with positive x
            // pulling left, negative x right, positive y top and negative y bottom. For example, x
            // = 3.0 pulls left, while x = 0.4 pulls nothing.
            if (source2 == 1) {
               float remainingX = Float.intBitsToFloat((int) (remaining >> 32));
               boolean pulledX;
               if (remainingX > 0.5F) {
                  edgeHolder.pullLeft(remaining);
                  pulledX = true;
               } else if (remainingX < -0.5F) {
                  edgeHolder.pullRight(remaining);
                  pulledX = true;
               } else {
                  pulledX = false;
               }

               float remainingY = Float.intBitsToFloat((int) (remaining & 0xffffffffL));
               boolean pulledY;
               if (remainingY > 0.5F) {
                  edgeHolder.pullTop(remaining);
                  pulledY = true;
               } else if (remainingY < -0.5F) {
                  edgeHolder.pullBottom(remaining);
                  pulledY = true;
               } else {
                  pulledY = false;
               }

               shouldReleaseFling = pulledX || pulledY;
            } else {
               shouldReleaseFling = false;
            }

            // The direction test uses the original velocity, not the adjusted one. An edge that is
            // still engaged after onRelease marks the holder for release.
            if (!PackedOffset.isEqual(adjustedVelocity, 0L)) {
               boolean released;
               if (EdgeSet.isEngaged(edgeEffects.left) && Float.intBitsToFloat(velocityX) < 0.0F) {
                  EdgeEffect effect = edgeEffects.leftEdge();
                  Float.intBitsToFloat(velocityX);
                  effect.onRelease();
                  released = EdgeSet.isEngaged(edgeEffects.left);
               } else {
                  released = false;
               }

               if (EdgeSet.isEngaged(edgeEffects.right) && Float.intBitsToFloat(velocityX) > 0.0F) {
                  EdgeEffect effect = edgeEffects.rightEdge();
                  Float.intBitsToFloat(velocityX);
                  effect.onRelease();
                  released = released || EdgeSet.isEngaged(edgeEffects.right);
               }

               if (EdgeSet.isEngaged(edgeEffects.top) && Float.intBitsToFloat(velocityY) < 0.0F) {
                  EdgeEffect effect = edgeEffects.topEdge();
                  Float.intBitsToFloat(velocityY);
                  effect.onRelease();
                  released = released || EdgeSet.isEngaged(edgeEffects.top);
               }

               if (EdgeSet.isEngaged(edgeEffects.bottom) && Float.intBitsToFloat(velocityY) > 0.0F) {
                  EdgeEffect effect = edgeEffects.bottomEdge();
                  Float.intBitsToFloat(velocityY);
                  effect.onRelease();
                  released = released || EdgeSet.isEngaged(edgeEffects.bottom);
               }

               shouldReleaseFling = released || shouldReleaseFling;
            }

            // A single release covers both the pull case and the engaged case.
            if (shouldReleaseFling) {
               edgeHolder.release();
            }

            // Continuing the source 2 example: the top edge consumed -50, the fling function
            // received -50 and returned -20, so the y result is -70.
            return PackedOffset.plus(overscrollOffset, residual);
         }
      } else {
         // The fallback receives the original velocity and source unchanged.
         return state.fling(state.fallback, velocity, source);
      }
   }
}
