package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Writes and reads Template as three elements; indices 0 to 2 in d, b and a must keep the order
 * registered in the static block.
 */
public final class TemplateSerializer implements FO {
   public static final TemplateSerializer INSTANCE = new TemplateSerializer();
   private static final UC0 descriptor;

   // Element 0 is "name", element 1 is "returnTypes", element 2 is "script".
   static {
      kn0 descriptorBuilder = new kn0("template", INSTANCE, 3);
      descriptorBuilder.l("name", false);
      descriptorBuilder.l("returnTypes", false);
      descriptorBuilder.l("script", false);
      descriptor = descriptorBuilder;
   }

   @Override
   public final UC0 e() {
      return descriptor;
   }

   @Override
   public final void d(sF encoder, Object object) {
      Template value = (Template) object;
      UC0 serialDesc = e();
      br output = encoder.c(serialDesc);
      // name and returnTypes go through their child serializers, while script is written directly
      // as a string.
      output.t(serialDesc, 0, (u00) Template.childSerializers[0].getValue(), value.name);
      output.t(serialDesc, 1, (u00) Template.childSerializers[1].getValue(), value.returnTypes);
      output.p(serialDesc, 2, value.script);
      output.a(serialDesc);
   }

   @Override
   public final Object b(Lv decoder) {
      UC0 serialDesc = e();
      Map name = null;
      String script = null;
      List returnTypes = null;
      // One bit per element that was read.
      int seen = 0;
      boolean decoding = true;
      ar input = decoder.c(serialDesc);
      while (true) {
         if (decoding) {
            int decodeElementIndex = input.l(serialDesc);
            switch (decodeElementIndex) {
               // -1 ends the loop. Elements may arrive in any order or be absent, and an absent
               // one stays null.
               case -1:
                  decoding = false;
                  break;
               case 0:
                  name = (Map) input.w(serialDesc, 0, (u00) Template.childSerializers[0].getValue(), name);
                  seen |= 1;
                  break;
               case 1:
                  returnTypes = (List) input.w(serialDesc, 1, (u00) Template.childSerializers[1].getValue(), returnTypes);
                  seen |= 2;
                  break;
               case 2:
                  script = input.p(serialDesc, 2);
                  seen |= 4;
                  break;
               default:
                  // Any index outside 0 to 2 throws instead of being skipped.
                  throw new IZ(decodeElementIndex);
            }
         } else {
            break;
         }
      }
      input.a(serialDesc);
      // seen tells the constructor which elements were read. For example, 5 (bits 1 and 4) means
      // name and script arrived but returnTypes did not.
      return new Template(seen, script, returnTypes, name);
   }

   @Override
   public final u00[] a() {
      // Entry order follows element indices 0 to 2.
      return new u00[]{(u00) Template.childSerializers[0].getValue(), (u00) Template.childSerializers[1].getValue(), nJ0.a};
   }
}
