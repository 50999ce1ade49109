/*
 * Encodes and decodes a `Template` as a three-element structure named "template" with
 * kotlinx.serialization, sharing one `INSTANCE`. The first two elements use serializers obtained
 * lazily from `Template.childSerializers`, and the third is a plain string. Decoding accepts
 * elements in whatever order the decoder reports them and passes a bitmask of those found, along
 * with the values, to the `Template` constructor.
 */
package unnamed;

import kotlin.Lazy;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;

import java.util.List;
import java.util.Map;

/**
 * Writes and reads Template as three elements; indices 0 to 2 in serialize, deserialize and
 * childSerializers must keep the order registered in the static block.
 */
public final class TemplateSerializer implements GeneratedSerializer {
   /**
    * Declared before the static block, so `INSTANCE` is already set when the descriptor builder
    * receives it.
    */
   public static final TemplateSerializer INSTANCE = new TemplateSerializer();
   private static final SerialDescriptor descriptor;

   // Element 0 is "name", element 1 is "returnTypes", element 2 is "script".
   static {
      PluginGeneratedSerialDescriptor descriptorBuilder = new PluginGeneratedSerialDescriptor("template", INSTANCE, 3);
      // All three elements are registered as not optional.
      descriptorBuilder.addElement("name", false);
      descriptorBuilder.addElement("returnTypes", false);
      descriptorBuilder.addElement("script", false);
      descriptor = descriptorBuilder;
   }

   @Override
   public final SerialDescriptor getDescriptor() {
      return descriptor;
   }

   @Override
   public final void serialize(Encoder encoder, Object object) {
      Template value = (Template) object;
      SerialDescriptor serialDesc = getDescriptor();
      CompositeEncoder output = encoder.beginStructure(serialDesc);
      // `getValue()` resolves the lazy serializer on first use and returns the same one after
      // that.
      output.encodeSerializableElement(serialDesc, 0, (KSerializer) Template.childSerializers[0].getValue(), value.name);
      output.encodeSerializableElement(serialDesc, 1, (KSerializer) Template.childSerializers[1].getValue(), value.returnTypes);
      output.encodeStringElement(serialDesc, 2, value.script);
      output.endStructure(serialDesc);
   }

   @Override
   public final Object deserialize(Decoder decoder) {
      SerialDescriptor serialDesc = getDescriptor();
      // An element the input never supplies stays null and its bit stays clear; for example, input
      // with only name and script gives `seen` = 1|4 = 5 and a null returnTypes.
      Map name = null;
      String script = null;
      List returnTypes = null;
      // One bit per element that was read.
      int seen = 0;
      boolean decoding = true;
      CompositeDecoder input = decoder.beginStructure(serialDesc);
      while (true) {
         if (decoding) {
            // -1 is the decoder's end-of-structure signal.
            int decodeElementIndex = input.decodeElementIndex(serialDesc);
            switch (decodeElementIndex) {
               case -1:
                  decoding = false;
                  break;
               case 0:
                  // The earlier value is passed in, so a repeated element reaches the serializer
                  // with what was read before.
                  name = (Map) input.decodeSerializableElement(serialDesc, 0, (KSerializer) Template.childSerializers[0].getValue(), name);
                  seen |= 1;
                  break;
               case 1:
                  returnTypes = (List) input.decodeSerializableElement(serialDesc, 1, (KSerializer) Template.childSerializers[1].getValue(), returnTypes);
                  seen |= 2;
                  break;
               case 2:
                  script = input.decodeStringElement(serialDesc, 2);
                  seen |= 4;
                  break;
               default:
                  // Any other index aborts decoding before a `Template` is built.
                  throw new UnknownFieldException(decodeElementIndex);
            }
         } else {
            break;
         }
      }
      input.endStructure(serialDesc);
      // The constructor takes its arguments as mask, script, returnTypes, name, which is not the
      // element order.
      return new Template(seen, script, returnTypes, name);
   }

   @Override
   public final KSerializer[] childSerializers() {
      // Array positions must match element indices 0 to 2, with the string serializer third to
      // match `encodeStringElement`.
      return new KSerializer[]{(KSerializer) Template.childSerializers[0].getValue(), (KSerializer) Template.childSerializers[1].getValue(), StringSerializer.INSTANCE};
   }
}
