/*
 * Builds an extension value after two null checks: a containing type default instance is always
 * required, and a message default instance is required only for MESSAGE-kind fields. Of the
 * inputs, only the value is stored.
 */
package unnamed;

public final class GeneratedExtension extends ExtensionBase {
   public final Object value;

   public GeneratedExtension(ProtoMessage containingType, Object value, ProtoMessage messageDefault, ExtensionDescriptor descriptor) {
      if (containingType == null) {
         CallbackMessage.throwNullPointer("Null containingTypeDefaultInstance");
         throw null;
      } else {
         // For descriptors of any other field kind, a null messageDefault is accepted.
         if (descriptor.fieldKind == FieldKind.MESSAGE && messageDefault == null) {
            CallbackMessage.throwNullPointer("Null messageDefaultInstance");
            throw null;
         } else {
            this.value = value;
         }
      }
   }
}
