/*
 * Wraps a date-time format so that it carries a sign. The constructor collects the distinct sign
 * specs of all the format's fields and requires at least one. Encoding wraps the inner format's
 * encoder, and parsing puts a single sign parser in front of the inner template.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.ListIterator;
import java.util.Set;

public final class SignedFormatStructure implements FormatStructure {
   public final Format format;
   public final Set signFields;

   public SignedFormatStructure(Format format) {
      this.format = format;
      // The format's fields are flattened into a built list first, so nested fields are included
      // when signs are scanned.
      FieldList fields = CoroutineLauncher.createListBuilder();
      Builders.addFields(fields, this.format);
      FieldList builtFields = CoroutineLauncher.build(fields);
      ArrayList destination = new ArrayList();
      ListIterator iterator = builtFields.listIterator(0);

      while (true) {
         ListBuilderIterator fieldIterator = (ListBuilderIterator) iterator;
         if (!fieldIterator.hasNext()) {
            break;
         }
         SignSpec sign = ((FieldEntry) fieldIterator.next()).getField().getSign();
         if (sign != null) {
            destination.add(sign);
         }
      }

      // Duplicate sign specs collapse in the set, and the set's contents make up the sign parser's
      // label.
      this.signFields = CollectionUtils.toSet(destination);
      if (((Collection) this.signFields).isEmpty()) {
         throw new IllegalArgumentException("Signed format must contain at least one field with a sign");
      }
   }

   @Override
   public final Encoder createEncoder() {
      // The encoder comes from actualFormat, not format.
      Encoder encoder = this.format.actualFormat.createEncoder();
      return new SignedEncoder(encoder, new SignFieldsAccessor(this));
   }

   @Override
   public final ParserStructure getSignTemplate() {
      // The sign parser is placed first and has an empty list of follow-ups. The inner template is
      // concatenated after it, so the sign is consumed before the wrapped content.
      return Parsers.concat(ComposeUtilsKt.asList(new ParserStructure[]{new ParserStructure(CoroutineLauncher.listOf(new SignParser(new SignLambda(11, this), "sign for " + this.signFields)), EmptyListHolder.INSTANCE), this.format.actualFormat.getSignTemplate()}));
   }

   @Override
   public boolean equals(Object other) {
      if (other instanceof SignedFormatStructure) {
         Format otherFormat = ((SignedFormatStructure) other).format;
         if (this.format.equals(otherFormat)) {
            return true;
         }
      }

      return false;
   }

   @Override
   public int hashCode() {
      // Evaluates to h * 31 + 1231, where h is the hash of actualFormat and 1231 is
      // Boolean.TRUE.hashCode().
      int result = 0;
      result = result * 31 + this.format.actualFormat.hashCode();
      return result * 31 + Boolean.valueOf(true).hashCode();
   }

   @Override
   public String toString() {
      return "SignedFormatStructure(" + this.format + ")";
   }
}
