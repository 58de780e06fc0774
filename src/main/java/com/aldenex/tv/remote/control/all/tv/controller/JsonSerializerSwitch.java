/*
 * One Kotlin one-argument function class whose shared static instances each run a different branch
 * on their input, chosen by the selector. The branches narrow a node to JsonElementNode, register
 * the five JSON element descriptors, render a map entry as quoted key and value, test for null,
 * check a builder for null, look up a serializer for a KClass with or without nullable wrapping,
 * and format a list entry as a line. The selector is fixed at construction, and every shared
 * instance passes an arity of 1.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.util.List;
import java.util.Map;

import app.billing.StringHelper;
import app.vip.state.PurchaseSerializer;
import kotlin.Unit;
import kotlin.reflect.KClass;

public final class JsonSerializerSwitch extends Lambda implements ValueTransform {
   /**
    * Each instance's selector matches its case in invoke, from 0 up to 7, which falls into the
    * default branch.
    */
   public static final JsonSerializerSwitch asJsonElement = new JsonSerializerSwitch(1, 0);
   public static final JsonSerializerSwitch jsonElementDescriptor = new JsonSerializerSwitch(1, 1);
   public static final JsonSerializerSwitch entryToString = new JsonSerializerSwitch(1, 2);
   public static final JsonSerializerSwitch notNullCheck = new JsonSerializerSwitch(1, 3);
   public static final JsonSerializerSwitch ensureDescriptor = new JsonSerializerSwitch(1, 4);
   public static final JsonSerializerSwitch findSerializer = new JsonSerializerSwitch(1, 5);
   public static final JsonSerializerSwitch findSerializerOrNull = new JsonSerializerSwitch(1, 6);
   public static final JsonSerializerSwitch listEntryToString = new JsonSerializerSwitch(1, 7);
   public final int selector;

   public JsonSerializerSwitch(int arity, int selector) {
      super(arity);
      this.selector = selector;
   }

   // Each shared instance runs the branch chosen by its selector.
   @Override
   public final Object invoke(Object input) {
      Object unit = Unit.INSTANCE;
      String joined = null;
      switch(this.selector) {
      case 0:
         ElementNode node = (ElementNode)input;
         // Returns null, not an exception, when the node is some other ElementNode type.
         return node instanceof JsonElementNode?(JsonElementNode)node:null;
      case 1:
         DescriptorBuilder builder = (DescriptorBuilder)input;
         Preconditions2.checkNotNullParameter(builder, "$this$buildSerialDescriptor");
         DescriptorSupplier primitive = DescriptorSupplier.primitive;
         // Each element descriptor is wrapped in a DeferredDescriptor, so its supplier is only
         // consulted when the descriptor is needed, in this fixed order: JsonPrimitive, JsonNull,
         // JsonLiteral, JsonObject, JsonArray.
         DescriptorBuilder.addElement(builder, "JsonPrimitive", new DeferredDescriptor(primitive));
         DescriptorSupplier jsonNull = DescriptorSupplier.jsonNull;
         DescriptorBuilder.addElement(builder, "JsonNull", new DeferredDescriptor(jsonNull));
         DescriptorSupplier literal = DescriptorSupplier.literal;
         DescriptorBuilder.addElement(builder, "JsonLiteral", new DeferredDescriptor(literal));
         DescriptorSupplier jsonObject = DescriptorSupplier.jsonObject;
         DescriptorBuilder.addElement(builder, "JsonObject", new DeferredDescriptor(jsonObject));
         DescriptorSupplier jsonArray = DescriptorSupplier.jsonArray;
         DescriptorBuilder.addElement(builder, "JsonArray", new DeferredDescriptor(jsonArray));
         return unit;
      case 3:
         // Boxed Boolean: true only when the input is null.
         return input != null?false:true;
      case 4:
         Preconditions2.checkNotNullParameter((DescriptorBuilder)input, "");
         return unit;
      case 5:
         KClass type = (KClass)input;
         Preconditions2.checkNotNullParameter(type, "");
         // The type-specific lookup goes first; the BuiltinSerializers map is the fallback, and
         // the result stays null if neither knows the type.
         FieldInfo serializer = ToastUtils.serializerOrNull(type);
         if(serializer == null) {
            serializer = (FieldInfo)((Map)BuiltinSerializers.map).get(type);
         }

         return serializer;
      case 6:
         KClass nullableType = (KClass)input;
         Preconditions2.checkNotNullParameter(nullableType, "");
         FieldInfo nullableSerializer = ToastUtils.serializerOrNull(nullableType);
         if(nullableSerializer == null) {
            nullableSerializer = (FieldInfo)((Map)BuiltinSerializers.map).get(nullableType);
         }

         if(nullableSerializer != null) {
            // Only a serializer that was found gets wrapped as nullable; an unknown type still
            // returns null.
            nullableSerializer = CommonUtils.nullable(nullableSerializer);
         }

         return nullableSerializer;
      case 2:
         Map.Entry entry = (Map.Entry)input;
         Preconditions2.checkNotNullParameter(entry, "<name for destructuring parameter 0>");
         String key = (String)entry.getKey();
         BaseTemplate value = (BaseTemplate)entry.getValue();
         StringBuilder out = new StringBuilder();
         // Example: key a with value v gives the quoted key from printQuoted, then ':', then v's
         // toString, with no space between them.
         JsonQuoting.printQuoted(out, key);
         out.append(':');
         out.append(value);
         String text = out.toString();
         Preconditions2.checkNotNullExpressionValue(text, "StringBuilder().apply(builderAction).toString()");
         return text;
      default:
         Map.Entry listEntry = (Map.Entry)input;
         byte[] nameBytes = new byte[]{(byte)158, -127};
         StringHelper decoder = StringHelper.decoder;
         decoder.getClass();
         Preconditions2.checkNotNullParameter(listEntry, StringCodec.decode(nameBytes, new byte[]{}));
         StringBuilder line = new StringBuilder();
         String name = (String)listEntry.getKey();
         line.append(name);
         // The key is followed by a separator decoded by StringCodec, then by the joined values.
         line.append(StringCodec.decode(new byte[]{}, new byte[]{}));

         List values = (List)listEntry.getValue();
         if(values != null) {
            String separator = StringCodec.decode(new byte[]{}, new byte[]{});
            // Each list element is rendered through PurchaseSerializer when it is joined.
            joined = ListUtils.joinToString(values, separator, null, null, PurchaseSerializer.INSTANCE, 30);
         }

         // If the list was null, joined is still null, and StringBuilder appends the text "null".
         line.append(joined);
         return line.toString();
      }
   }
}
