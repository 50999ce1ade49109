/*
 * Bundles several unrelated behaviours in one class, chosen by the int kind stored in color:
 * several instance methods switch on it, and callers reach the shared VARIANT_n constants rather
 * than new instances. Kinds 13 and 24 act as equality policies for d, kind 7 turns a layer into a
 * bitmap, kind 28 changes how l computes its packed result, and kinds 23 and 25 pick which hook m
 * installs on a client. The static create...Spec methods each build a named KB from two JB
 * builders: the first is built into a base value, and the second is passed together with that base
 * to JH0.e. Instances hold no state besides color.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;

public final class ColorRoleSpec implements Mt, FX, w10, WG0, SJ0, Bg0, El, qf {
      /**
       * Kind number, not a color value: d, l, k, m and toString switch on it, and any kind without
       * its own case, such as 0 or 29, takes the default branch everywhere.
       */
      public final int color;
   public static Jv0 shared;
   public static final ColorRoleSpec VARIANT_0 = new ColorRoleSpec(0);
   /**
    * Every component is NaN, and NaN is unequal to every value including itself, so only
    * Float.isNaN can recognise these components.
    */
   public static final ir0 UNSET_OFFSET = new ir0(Float.NaN, Float.NaN, Float.NaN, Float.NaN);
   public static final ColorRoleSpec VARIANT_2 = new ColorRoleSpec(2);
   public static final ColorRoleSpec VARIANT_3 = new ColorRoleSpec(3);
   public static final ColorRoleSpec VARIANT_4 = new ColorRoleSpec(4);
   public static final ColorRoleSpec VARIANT_5 = new ColorRoleSpec(5);
   public static final ColorRoleSpec VARIANT_6 = new ColorRoleSpec(6);
   public static final ColorRoleSpec VARIANT_7 = new ColorRoleSpec(7);
   public static final ColorRoleSpec VARIANT_8 = new ColorRoleSpec(8);
   /**
    * Shared cp: the surface_tint, surface_variant and on_background specs start from builders it
    * returns, and the on_surface_variant, outline and outline_variant specs bind it into their
    * highestSurface references.
    */
   public static final cp policyFactory = new cp();
   public static final ColorRoleSpec VARIANT_10 = new ColorRoleSpec(10);
   public static final ColorRoleSpec VARIANT_11 = new ColorRoleSpec(11);
   public static final ColorRoleSpec VARIANT_12 = new ColorRoleSpec(12);
   /**
    * Kind 13: d returns false for any two values, so even one object compared with itself counts
    * as different.
    */
   public static final ColorRoleSpec NEVER_EQUAL_POLICY = new ColorRoleSpec(13);
   public static final ColorRoleSpec VARIANT_14 = new ColorRoleSpec(14);
   public static final ColorRoleSpec VARIANT_15 = new ColorRoleSpec(15);
   public static final ColorRoleSpec VARIANT_16 = new ColorRoleSpec(16);
   public static final ColorRoleSpec VARIANT_17 = new ColorRoleSpec(17);
   public static final ColorRoleSpec VARIANT_18 = new ColorRoleSpec(18);
   public static final ColorRoleSpec VARIANT_19 = new ColorRoleSpec(19);
   public static final ColorRoleSpec VARIANT_20 = new ColorRoleSpec(20);
   public static final ColorRoleSpec VARIANT_21 = new ColorRoleSpec(21);
   public static final ColorRoleSpec VARIANT_22 = new ColorRoleSpec(22);
   public static final ColorRoleSpec VARIANT_23 = new ColorRoleSpec(23);
   /**
    * Kind 24: d compares by identity, so two equal but distinct objects count as different.
    */
   public static final ColorRoleSpec REFERENTIAL_EQUALITY_POLICY = new ColorRoleSpec(24);
   public static final ColorRoleSpec VARIANT_25 = new ColorRoleSpec(25);
   public static final ColorRoleSpec VARIANT_26 = new ColorRoleSpec(26);
   public static final ColorRoleSpec VARIANT_27 = new ColorRoleSpec(27);
   public static final ColorRoleSpec VARIANT_28 = new ColorRoleSpec(28);
   public static final ColorRoleSpec VARIANT_29 = new ColorRoleSpec(29);

   public ColorRoleSpec(int kind) {
      this.color = kind;
   }

   @Override
   public void c(RJ0 target) {
      // Ignores the kind: every instance clears the target.
      target.clear();
   }

   @Override
   public void a(cN0 node) {
   }

   @Override
   public boolean d(Object first, Object second) {
      // Only kind 13 has its own case; every other kind, not just 24, uses identity.
      switch(this.color) {
      case 13:
         return false;
      default:
         return first == second;
      }
   }

   @Override
   public boolean j(Object first, Object second) {
      // Reports false for every kind and every pair, identical objects included.
      return false;
   }

   /**
    * Builds the on_secondary_fixed_variant spec: the base builder fills slots b, f and h, and the
    * second builder with the same name fills b, c, f, g and h. Slot g is set only in the six fixed
    * and fixed-variant specs.
    */
   public static final KB createOnSecondaryFixedVariantSpec() {
      JB builder = new JB();
      builder.a = "on_secondary_fixed_variant";
      builder.b = new ap(26);
      builder.f = new ap(27);
      builder.h = new ap(28);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_secondary_fixed_variant";
      specBuilder.b = new Oo(1);
      specBuilder.c = new Oo(2);
      specBuilder.f = new Oo(3);
      specBuilder.g = new Oo(4);
      specBuilder.h = new Oo(6);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * The base builder also fills e, as outline, outline_variant, surface_container and
    * surface_container_low do. The second builder's f is a reference built from policyFactory and
    * the highestSurface name and signature rather than a Qo.
    */
   public static final KB createOnSurfaceVariantSpec() {
      JB builder = new JB();
      builder.a = "on_surface_variant";
      builder.b = new Wo(9);
      builder.e = new Wo(10);
      builder.f = new Wo(11);
      builder.h = new Wo(12);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_surface_variant";
      specBuilder.b = new Qo(23);
      specBuilder.c = new Qo(24);
      specBuilder.f = new o(1, policyFactory, Uo.class, "highestSurface", "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;", 0, 0, 6);
      specBuilder.h = new Qo(25);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Same two-builder layout: b, f and h on the base, then b, c, f and h on the spec, each slot
    * getting a new Wo or Qo selected by its int argument.
    */
   public static final KB createOnTertiarySpec() {
      JB builder = new JB();
      builder.a = "on_tertiary";
      builder.b = new Wo(0);
      builder.f = new Wo(1);
      builder.h = new Wo(2);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_tertiary";
      specBuilder.b = new Qo(19);
      specBuilder.c = new Qo(20);
      specBuilder.f = new Qo(21);
      specBuilder.h = new Qo(22);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * on_tertiary_container uses the same slot layout as on_tertiary, with Yo instances on the
    * base.
    */
   public static final KB createOnTertiaryContainerSpec() {
      JB builder = new JB();
      builder.a = "on_tertiary_container";
      builder.b = new Yo(27);
      builder.f = new Yo(28);
      builder.h = new Yo(29);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_tertiary_container";
      specBuilder.b = new Qo(2);
      specBuilder.c = new Qo(3);
      specBuilder.f = new Qo(4);
      specBuilder.h = new Qo(6);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * The base mixes Wo for b and f with Xo for h, and the spec adds g, as every fixed spec does.
    */
   public static final KB createOnTertiaryFixedSpec() {
      JB builder = new JB();
      builder.a = "on_tertiary_fixed";
      builder.b = new Wo(16);
      builder.f = new Wo(23);
      builder.h = new Xo(0);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_tertiary_fixed";
      specBuilder.b = new Qo(13);
      specBuilder.c = new Qo(14);
      specBuilder.f = new Qo(15);
      specBuilder.g = new Qo(17);
      specBuilder.h = new Qo(18);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * The spec mixes Oo for b, c and f with Qo for g and h.
    */
   public static final KB createOnTertiaryFixedVariantSpec() {
      JB builder = new JB();
      builder.a = "on_tertiary_fixed_variant";
      builder.b = new Xo(7);
      builder.f = new Xo(8);
      builder.h = new Xo(9);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_tertiary_fixed_variant";
      specBuilder.b = new Oo(27);
      specBuilder.c = new Oo(28);
      specBuilder.f = new Oo(29);
      specBuilder.g = new Qo(0);
      specBuilder.h = new Qo(1);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * outline: the base fills b, e, f and h. On the spec, b is an So, c is a To, and f is the
    * highestSurface reference bound to policyFactory (last argument 7).
    */
   public static final KB createOutlineSpec() {
      JB builder = new JB();
      builder.a = "outline";
      builder.b = new bp(5);
      builder.e = new bp(6);
      builder.f = new bp(7);
      builder.h = new bp(8);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "outline";
      specBuilder.b = new So(29);
      specBuilder.c = new To(0);
      specBuilder.f = new o(1, policyFactory, Uo.class, "highestSurface", "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;", 0, 0, 7);
      specBuilder.h = new To(1);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * outline_variant repeats the outline layout with Wo/Xo on the base and Ro on the spec; its
    * highestSurface reference ends in 8.
    */
   public static final KB createOutlineVariantSpec() {
      JB builder = new JB();
      builder.a = "outline_variant";
      builder.b = new Wo(29);
      builder.e = new Xo(1);
      builder.f = new Xo(2);
      builder.h = new Xo(3);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "outline_variant";
      specBuilder.b = new Ro(10);
      specBuilder.c = new Ro(11);
      specBuilder.f = new o(1, policyFactory, Uo.class, "highestSurface", "highestSurface(Lcom/materialkolor/scheme/DynamicScheme;)Lcom/materialkolor/dynamiccolor/DynamicColor;", 0, 0, 8);
      specBuilder.h = new Ro(12);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Surface container specs set d = true on both builders and give the second builder only b and
    * c, leaving f and h unset, unlike the on_* specs.
    */
   public static final KB createSurfaceContainerSpec() {
      JB builder = new JB();
      builder.a = "surface_container";
      builder.b = new ap(7);
      builder.c = new ap(8);
      builder.d = true;
      builder.e = new ap(9);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "surface_container";
      specBuilder.b = new So(26);
      specBuilder.c = new So(27);
      specBuilder.d = true;
      return JH0.e(specBuilder, baseColor);
   }

   public static final KB createSurfaceContainerLowSpec() {
      JB builder = new JB();
      builder.a = "surface_container_low";
      builder.b = new ap(17);
      builder.c = new ap(18);
      builder.d = true;
      builder.e = new ap(19);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "surface_container_low";
      specBuilder.b = new Oo(19);
      specBuilder.c = new Oo(20);
      specBuilder.d = true;
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Unlike surface_container and surface_container_low, the base builder here sets no e slot.
    */
   public static final KB createSurfaceContainerLowestSpec() {
      JB builder = new JB();
      builder.a = "surface_container_lowest";
      builder.b = new Yo(17);
      builder.c = new Yo(18);
      builder.d = true;
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "surface_container_lowest";
      specBuilder.b = new Ro(13);
      specBuilder.c = new Ro(14);
      specBuilder.d = true;
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Starts from the builder returned by policyFactory.o().c() instead of a new JB, and the name
    * is overwritten before a() is called on it.
    */
   public static final KB createSurfaceTintSpec() {
      JB builder = policyFactory.o().c();
      builder.a = "surface_tint";
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "surface_tint";
      specBuilder.b = new Oo(5);
      specBuilder.c = new Oo(15);
      specBuilder.d = true;
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Same shape as surface_tint, but seeded from policyFactory.I().c().
    */
   public static final KB createSurfaceVariantSpec() {
      JB builder = policyFactory.I().c();
      builder.a = "surface_variant";
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "surface_variant";
      specBuilder.b = new So(7);
      specBuilder.c = new So(18);
      specBuilder.d = true;
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Base slots b, f and h come from Yo, and spec slots b, c, f and h from So.
    */
   public static final KB createInverseOnSurfaceSpec() {
      JB builder = new JB();
      builder.a = "inverse_on_surface";
      builder.b = new Yo(19);
      builder.f = new Yo(20);
      builder.h = new Yo(21);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "inverse_on_surface";
      specBuilder.b = new So(14);
      specBuilder.c = new So(15);
      specBuilder.f = new So(16);
      specBuilder.h = new So(17);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Apart from the surface container specs, this is the only base builder that also sets c, here
    * Yo(9) alongside b, f and h.
    */
   public static final KB createInversePrimarySpec() {
      JB builder = new JB();
      builder.a = "inverse_primary";
      builder.b = new Yo(7);
      builder.c = new Yo(9);
      builder.f = new Yo(10);
      builder.h = new Yo(11);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "inverse_primary";
      specBuilder.b = new To(13);
      specBuilder.c = new To(14);
      specBuilder.f = new To(15);
      specBuilder.h = new To(16);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Seeded from policyFactory.D().c(); unlike surface_tint and surface_variant, its second
    * builder fills f and h and leaves d unset.
    */
   public static final KB createOnBackgroundSpec() {
      JB builder = policyFactory.D().c();
      builder.a = "on_background";
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_background";
      specBuilder.b = new So(28);
      specBuilder.c = new To(8);
      specBuilder.f = new To(18);
      specBuilder.h = new To(28);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * Base slots come from Wo, and spec slots from Ro except h, which is So(0).
    */
   public static final KB createOnErrorSpec() {
      JB builder = new JB();
      builder.a = "on_error";
      builder.b = new Wo(26);
      builder.f = new Wo(27);
      builder.h = new Wo(28);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_error";
      specBuilder.b = new Ro(26);
      specBuilder.c = new Ro(27);
      specBuilder.f = new Ro(29);
      specBuilder.h = new So(0);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * The base mixes ap for b with bp for f and h.
    */
   public static final KB createOnErrorContainerSpec() {
      JB builder = new JB();
      builder.a = "on_error_container";
      builder.b = new ap(29);
      builder.f = new bp(0);
      builder.h = new bp(1);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_error_container";
      specBuilder.b = new Qo(7);
      specBuilder.c = new Qo(8);
      specBuilder.f = new Qo(9);
      specBuilder.h = new Qo(10);
      return JH0.e(specBuilder, baseColor);
   }

   public static final KB createOnPrimarySpec() {
      JB builder = new JB();
      builder.a = "on_primary";
      builder.b = new Wo(14);
      builder.f = new Wo(15);
      builder.h = new Wo(17);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_primary";
      specBuilder.b = new So(22);
      specBuilder.c = new So(23);
      specBuilder.f = new So(24);
      specBuilder.h = new So(25);
      return JH0.e(specBuilder, baseColor);
   }

   public static final KB createOnPrimaryContainerSpec() {
      JB builder = new JB();
      builder.a = "on_primary_container";
      builder.b = new Wo(3);
      builder.f = new Wo(4);
      builder.h = new Wo(5);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_primary_container";
      specBuilder.b = new So(8);
      specBuilder.c = new So(9);
      specBuilder.f = new So(10);
      specBuilder.h = new So(11);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * The spec mixes Qo for b, c and f with Ro for g and h.
    */
   public static final KB createOnPrimaryFixedSpec() {
      JB builder = new JB();
      builder.a = "on_primary_fixed";
      builder.b = new ap(14);
      builder.f = new ap(15);
      builder.h = new ap(16);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_primary_fixed";
      specBuilder.b = new Qo(26);
      specBuilder.c = new Qo(28);
      specBuilder.f = new Qo(29);
      specBuilder.g = new Ro(0);
      specBuilder.h = new Ro(1);
      return JH0.e(specBuilder, baseColor);
   }

   public static final KB createOnPrimaryFixedVariantSpec() {
      JB builder = new JB();
      builder.a = "on_primary_fixed_variant";
      builder.b = new Wo(6);
      builder.f = new Wo(7);
      builder.h = new Wo(8);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_primary_fixed_variant";
      specBuilder.b = new Oo(7);
      specBuilder.c = new Oo(8);
      specBuilder.f = new Oo(9);
      specBuilder.g = new Oo(10);
      specBuilder.h = new Oo(11);
      return JH0.e(specBuilder, baseColor);
   }

   public static final KB createOnSecondarySpec() {
      JB builder = new JB();
      builder.a = "on_secondary";
      builder.b = new Xo(11);
      builder.f = new Xo(19);
      builder.h = new Xo(26);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_secondary";
      specBuilder.b = new To(17);
      specBuilder.c = new To(19);
      specBuilder.f = new To(20);
      specBuilder.h = new To(21);
      return JH0.e(specBuilder, baseColor);
   }

   public static final KB createOnSecondaryContainerSpec() {
      JB builder = new JB();
      builder.a = "on_secondary_container";
      builder.b = new Yo(22);
      builder.f = new Yo(23);
      builder.h = new Yo(24);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_secondary_container";
      specBuilder.b = new To(9);
      specBuilder.c = new To(10);
      specBuilder.f = new To(11);
      specBuilder.h = new To(12);
      return JH0.e(specBuilder, baseColor);
   }

   /**
    * All five spec slots, g included, come from Ro.
    */
   public static final KB createOnSecondaryFixedSpec() {
      JB builder = new JB();
      builder.a = "on_secondary_fixed";
      builder.b = new Xo(10);
      builder.f = new Xo(12);
      builder.h = new Xo(13);
      KB baseColor = builder.a();
      JB specBuilder = new JB();
      specBuilder.a = "on_secondary_fixed";
      specBuilder.b = new Ro(21);
      specBuilder.c = new Ro(22);
      specBuilder.f = new Ro(23);
      specBuilder.g = new Ro(24);
      specBuilder.h = new Ro(25);
      return JH0.e(specBuilder, baseColor);
   }

   @Override
   public long l(lB0 layoutResult, int offset) {
      // Kind 28 works from the raw text at layoutResult.f.a.a.i: it passes that text and the
      // offset to ql0.r and ql0.q and packs the two results into one long through uj0.e. Every
      // other kind returns layoutResult.f.k(offset).
      switch(this.color) {
      case 28:
         String text = layoutResult.f.a.a.i;
         return uj0.e(ql0.r(text, offset), ql0.q(text, offset));
      default:
         return layoutResult.f.k(offset);
      }
   }

   @Override
   public String e() {
      // Same message for every kind.
      return "expected an Int value";
   }

   @Override
   public Object k(zP layer, wt continuation) {
      Bitmap bitmap;
      // Kind 7 draws the layer into a new bitmap itself; every other kind hands an x10 wrapping
      // the layer to Bitmap.createBitmap.
      switch(this.color) {
      case 7:
         // Packed size: width in the high 32 bits, height in the low 32 bits
         long size = layer.u;
         // For size = (1080L << 32) | 1920 this gives width 1080 and height 1920; the mask keeps
         // the low half unsigned.
         long width = size >> 32;
         long height = size & 4294967295L;
         // ARGB_8888 takes four bytes per pixel, so 1080 x 1920 needs about 8.3 MB. A zero width
         // or height makes createBitmap throw IllegalArgumentException.
         bitmap = Bitmap.createBitmap((int)width, (int)height, Bitmap.Config.ARGB_8888);
         Canvas canvas = new Canvas(bitmap);
         Canvas defaultCanvas = h4.a;
         // The layer draws through a g4 that holds the bitmap-backed canvas, with null as the
         // second argument to c.
         g4 drawCanvas = new g4();
         drawCanvas.a = canvas;
         layer.c(drawCanvas, null);
         break;
      default:
         bitmap = Bitmap.createBitmap(new x10(layer));
      }
      return bitmap;
   }

   @Override
   public void m(OR client, HK0 plugin) {
      try {
         // Every branch casts plugin to nO, so a plugin of another type throws ClassCastException,
         // which the catch rethrows unchanged.
         switch(this.color) {
         case 23: {
            nO config = (nO)plugin;
            JY.G(client, "client");
            UE phase = new UE("BeforeReceive", 3, false);
            im0 pipeline = client.m;
            UE reference = xS.o;
            pipeline.getClass();
            JY.G(reference, "reference");
            // Register the phase before the reference phase unless it already exists
            if (!pipeline.e(phase)) {
               // c gives the reference phase's position; -1 means it is absent, and N is thrown
               // instead of appending the new phase.
               int index = pipeline.c(reference);
               if (index == -1) {
                  throw new N("Phase " + reference + " was not registered for this pipeline");
               }
               Xl0 content = new Xl0(phase, new mm0());
               // Inserting at the reference's index shifts the reference one place right. For
               // example, with the reference at 2 the new phase lands at 2 and the reference moves
               // to 3, ahead of it in pipeline.a.
               pipeline.a.add(index, content);
            }
            Tq0 interceptor = new Tq0(config, null, 0);
            // The interceptor is attached only after the phase is known to be in the pipeline,
            // whether it was just inserted or already present.
            pipeline.g(phase, interceptor);
            break;
         }
         case 25: {
            // Kind 25 skips the phase insert and registers a d2 on client.l at xS.m.
            nO config = (nO)plugin;
            JY.G(client, "client");
            client.l.g(xS.m, new d2(config, null, 1));
            break;
         }
         default: {
            // Any other kind registers a Tq0 built with int 1 on client.l at xS.j, not on the
            // pipeline used by kind 23.
            nO config = (nO)plugin;
            JY.G(client, "client");
            client.l.g(xS.j, new Tq0(config, null, 1));
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   @Override
   public String toString() {
      String description;
      // Only the two policy kinds get a name; the others fall back to Object.toString, which gives
      // the class name and hash.
      switch(this.color) {
      case 13:
         description = "NeverEqualPolicy";
         break;
      case 24:
         description = "ReferentialEqualityPolicy";
         break;
      default:
         description = super.toString();
      }
      return description;
   }

   // Rethrows checked exceptions without declaring them
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the original Throwable propagates unchanged; the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T) thrown;
   }
}
