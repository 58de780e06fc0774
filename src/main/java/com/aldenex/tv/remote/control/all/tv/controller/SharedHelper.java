/*
 * Gathers many small, unrelated behaviours behind one class: the int kind chooses which collection
 * construct() builds and what toString() returns, while most interface methods return fixed values
 * or do nothing. Static fields hold process-wide cast and socket state; sendToSocket reads the
 * socket, and onSuccess/onFailed update MediaCastManager before notifying its callback. A group of
 * static factories validates XML text against the checker and fixed rules, and throws
 * XmlValidationException at the first broken rule before the node is returned. reduceBytes is a
 * standalone limb-by-limb modular reduction over a 64-byte input.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import com.google.gson.Gson;
import com.google.android.gms.internal.play_billing.zzfz;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.util.Collections;
import java.util.ConcurrentModificationException;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;

import app.billing.StringHelper;
import okhttp3.WebSocket;
import kotlin.jvm.internal.Intrinsics;

public final class SharedHelper implements
        KeyframeSource,
        Transformer,
        ValueParser,
        ItemConsumer, TaskSupplier,
        CastCallback,
        AdAdapter,
        ObjectFactory,
        ByteConverter,
        BaseCallback,
        SharedMarker,
        LifecycleHost,
        ObjectFilter,
        Logger2,
        BiPredicate {

    /**
     * Only two values change behaviour: 12 makes construct() return a LinkedHashSet and 22 makes
     * toString() return "EmptyConsumer"; every other value falls through to the defaults.
     */
    public final int kind;
    public static SharedHelper instance;
    public static CastCallback castCallback;
    /**
     * sendToSocket sends only while this holds an open socket; when it is null the message is
     * silently dropped.
     */
    public static WebSocket socket;
    /** The pending Roku cast: its listener, request code ("1001".."1004") and sign. */
    public static CastInfo currentCast;
    public static String castType;
    public static BoundedList boundedList;
    public static CastSessionInfo sessionInfo;
    public static String sessionKey;
    public static long lastTime;
    /**
     * Shared presets with kinds 1, 2, 3 and 5; none is 12 or 22, so each of them builds a
     * ConcurrentHashMap and keeps the default toString().
     */
    public static final SharedHelper DEFAULT_SET = new SharedHelper(1);
    public static final SharedHelper SIMPLE_TWO = new SharedHelper(2);
    public static final SharedHelper SIMPLE_TWO_B = new SharedHelper(2);
    public static final SharedHelper SIMPLE_TWO_C = new SharedHelper(2);
    public static final SharedHelper SIMPLE_THREE = new SharedHelper(3);
    public static final SharedHelper SIMPLE_FIVE = new SharedHelper(5);
    public SharedHelper(int kind) {
        this.kind = kind;
    }

    /**
     * Callers must not ask this source for a keyframe or a value-change check: both methods throw
     * IllegalStateException.
     */
    @Override
    public AnimationKeyframe getCurrentKeyframe() {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public boolean isCachedValueEnabled(float playValue) {
        return false;
    }

    /**
     * The progress range is fixed at 0 to 1 with no cached values, so every play value is treated
     * as uncached.
     */
    @Override
    public float getEndProgress() {
        return 1f;
    }

    @Override
    public boolean isValueChanged(float recordValue) {
        throw new IllegalStateException("not implemented");
    }

    @Override
    public float getStartDelayProgress() {
        return 0f;
    }

    /**
     * Reads one float and scales it by playValue, returning a boxed Float; for example 2.5 read
     * with playValue 2 gives 5.0.
     */
    @Override
    public Object parse(JsonReader tf, float playValue) {
        return AnimationJsonUtils.readFloatValue(tf) * playValue;
    }

    @Override
    public void removeListener(ComponentLifecycleListener recordListener) {}

    /**
     * The listener's onStart() runs at once, inside addListener; removeListener keeps nothing to
     * remove.
     */
    @Override
    public void addListener(ComponentLifecycleListener s) {
        s.onStart();
    }

    /**
     * Pairs with convert(byte[]), which produces the InputStream this class declares.
     */
    @Override
    public Class getDataClass() {
        return InputStream.class;
    }

    // Reduces 64 little-endian bytes modulo the Ed25519 group order in 21-bit limbs;
    // the reduced limbs are not stored and an empty array is returned.
    public static byte[] reduceBytes(byte[] i) {
        // Limb k starts at bit 21·k, so it is read from byte floor(21k/8), shifted right by 21k
        // mod 8 and masked to 21 bits. A 24-bit read suffices when shift plus 21 fits in 24 bits;
        // otherwise 32 bits are read, e.g. s3 starts at bit 63, byte 7, shift 7, and needs 28
        // bits.
        long s0 = LittleEndianLoader.read24LE(0, i) & 0x1fffff;
        long s1 = LittleEndianLoader.read32LE(2, i) >> 5 & 0x1fffffL;
        long s2 = LittleEndianLoader.read24LE(5, i) >> 2 & 0x1fffff;
        long s3 = LittleEndianLoader.read32LE(7, i) >> 7 & 0x1fffffL;
        long s4 = LittleEndianLoader.read32LE(10, i) >> 4 & 0x1fffffL;
        long s5 = LittleEndianLoader.read24LE(13, i) >> 1 & 0x1fffff;
        long s6 = LittleEndianLoader.read32LE(15, i) >> 6 & 0x1fffffL;
        long s7 = LittleEndianLoader.read24LE(18, i) >> 3 & 0x1fffff;
        long s8 = LittleEndianLoader.read24LE(21, i) & 0x1fffff;
        long s9 = LittleEndianLoader.read32LE(23, i) >> 5 & 0x1fffffL;
        long s10 = LittleEndianLoader.read24LE(26, i) >> 2 & 0x1fffff;
        long s11 = LittleEndianLoader.read32LE(28, i) >> 7 & 0x1fffffL;
        long s12 = LittleEndianLoader.read32LE(31, i) >> 4 & 0x1fffffL;
        long s13 = LittleEndianLoader.read24LE(34, i) >> 1 & 0x1fffff;
        long s14 = LittleEndianLoader.read32LE(36, i) >> 6 & 0x1fffffL;
        long s15 = LittleEndianLoader.read24LE(39, i) >> 3 & 0x1fffff;
        int s16 = LittleEndianLoader.read24LE(42, i) & 0x1fffff;
        long s17 = LittleEndianLoader.read32LE(44, i) >> 5 & 0x1fffffL;
        int s18Bits = LittleEndianLoader.read24LE(47, i) >> 2 & 0x1fffff;
        long s19 = LittleEndianLoader.read32LE(49, i) >> 7 & 0x1fffffL;
        long s20 = LittleEndianLoader.read32LE(52, i) >> 4 & 0x1fffffL;
        int s21Bits = LittleEndianLoader.read24LE(55, i) >> 1 & 0x1fffff;
        long s18 = s18Bits;
        long s21 = s21Bits;
        long s22 = LittleEndianLoader.read32LE(57, i) >> 6 & 0x1fffffL;
        // The last limb is left unmasked so it keeps every remaining high bit from bit 483 upward.
        long s23 = LittleEndianLoader.read32LE(60, i) >> 3;
        // First fold: each top limb s23 down to s18 is multiplied by the same six signed constants
        // and added into the six limbs that lie 7 to 12 positions lower, which clears the top
        // limbs; for example s23 lands in positions 16 down to 11.
        long limb25 = s16 - s23 * 683901L;
        long limb26 = s23 * 136657L + s15 - s22 * 683901L;
        long limb27 = s22 * 136657L + (s14 - s23 * 997805L) - s21 * 683901L;
        long limb28 = s21 * 136657L + (s23 * 654183L + s13 - s22 * 997805L) - s20 * 683901L;
        long limb29 = s20 * 136657L + (s22 * 654183L + (s23 * 470296L + s12) - s21 * 997805L) - s19 * 683901L;
        long limb30 = s18 * 666643L + s6;
        long limb31 = s18 * 654183L + (s19 * 470296L + (s20 * 666643L + s8));
        long limb32 = s18 * 136657L + (s20 * 654183L + (s21 * 470296L + (s22 * 666643L + s10)) - s19 * 997805L);
        // Adding 1048576 (2^20) before the 21-bit shift rounds to the nearest multiple of 2^21,
        // leaving the limb in [-2^20, 2^20). Example: 3,000,000 gives carry (3,000,000 +
        // 1,048,576) >> 21 = 1 and limb 3,000,000 − 2,097,152 = 902,848; −1,500,000 gives carry −1
        // and limb 597,152.
        long carry33 = limb30 + 1048576L >> 21;
        long limb34 = s18 * 470296L + (s19 * 666643L + s7) + carry33;
        long limb35 = limb30 - (carry33 << 21);
        long carry36 = limb31 + 1048576L >> 21;
        long limb37 = s19 * 654183L + (s20 * 470296L + (s21 * 666643L + s9)) - s18 * 997805L + carry36;
        long carry38 = limb32 + 1048576L >> 21;
        long limb39 = s19 * 136657L + (s21 * 654183L + (s22 * 470296L + (s23 * 666643L + s11)) - s20 * 997805L)
                - s18 * 683901L + carry38;
        long limb40 = limb32 - (carry38 << 21);
        long carry41 = limb29 + 1048576L >> 21;
        long limb42 = limb28 + carry41;
        long carry43 = limb27 + 1048576L >> 21;
        long limb44 = limb26 + carry43;
        long carry45 = limb25 + 1048576L >> 21;
        long limb46 = s17 + carry45;
        // Carries alternate between positions so that each limb is small again before it is
        // multiplied in the next fold.
        long carry47 = limb34 + 1048576L >> 21;
        long limb48 = limb31 - (carry36 << 21) + carry47;
        long limb49 = limb34 - (carry47 << 21);
        long carry50 = limb37 + 1048576L >> 21;
        long carry51 = limb39 + 1048576L >> 21;
        long limb52 = limb29 - (carry41 << 21) + carry51;
        long limb53 = limb39 - (carry51 << 21);
        long carry54 = limb42 + 1048576L >> 21;
        long limb55 = limb27 - (carry43 << 21) + carry54;
        long limb56 = limb42 - (carry54 << 21);
        long carry57 = limb44 + 1048576L >> 21;
        long limb58 = limb25 - (carry45 << 21) + carry57;
        long limb59 = limb44 - (carry57 << 21);
        // Second fold: positions 17 to 12 (limb46, limb58, limb59, limb55, limb56, limb52) are
        // folded with the same constants into positions 10 down to 0.
        long limb60 = limb40 + carry50 - limb46 * 683901L;
        long limb61 = limb46 * 136657L + (limb37 - (carry50 << 21)) - limb58 * 683901L;
        long limb62 = limb58 * 136657L + (limb48 - limb46 * 997805L) - limb59 * 683901L;
        long limb63 = limb59 * 136657L + (limb46 * 654183L + limb49 - limb58 * 997805L) - limb55 * 683901L;
        long limb64 = limb55 * 136657L + (limb58 * 654183L + (limb46 * 470296L + limb35) - limb59 * 997805L) - limb56 * 683901L;
        long limb65 = limb52 * 666643L + s0;
        long limb66 = limb52 * 654183L + (limb56 * 470296L + (limb55 * 666643L + s2));
        long limb67 = limb52 * 136657L + (limb55 * 654183L + (limb59 * 470296L + (limb58 * 666643L + s4)) - limb56 * 997805L);
        long carry68 = limb65 + 1048576L >> 21;
        long limb69 = limb52 * 470296L + (limb56 * 666643L + s1) + carry68;
        long limb70 = limb65 - (carry68 << 21);
        long carry71 = limb66 + 1048576L >> 21;
        long limb72 = limb56 * 654183L + (limb55 * 470296L + (limb59 * 666643L + s3)) - limb52 * 997805L + carry71;
        long limb73 = limb66 - (carry71 << 21);
        long carry74 = limb67 + 1048576L >> 21;
        long limb75 = limb56 * 136657L + (limb59 * 654183L + (limb58 * 470296L + (limb46 * 666643L + s5)) - limb55 * 997805L)
                - limb52 * 683901L + carry74;
        long limb76 = limb67 - (carry74 << 21);
        long carry77 = limb64 + 1048576L >> 21;
        long limb78 = limb63 + carry77;
        long limb79 = limb64 - (carry77 << 21);
        long carry80 = limb62 + 1048576L >> 21;
        long limb81 = limb61 + carry80;
        long limb82 = limb62 - (carry80 << 21);
        long carry83 = limb60 + 1048576L >> 21;
        long limb84 = limb53 + carry83;
        long limb85 = limb60 - (carry83 << 21);
        long carry86 = limb69 + 1048576L >> 21;
        long limb87 = limb73 + carry86;
        long limb88 = limb69 - (carry86 << 21);
        long carry89 = limb72 + 1048576L >> 21;
        long limb90 = limb76 + carry89;
        long limb91 = limb72 - (carry89 << 21);
        long carry92 = limb75 + 1048576L >> 21;
        long limb93 = limb79 + carry92;
        long carry94 = limb78 + 1048576L >> 21;
        long limb95 = limb82 + carry94;
        long limb96 = limb78 - (carry94 << 21);
        long carry97 = limb81 + 1048576L >> 21;
        long limb98 = limb85 + carry97;
        long limb99 = limb81 - (carry97 << 21);
        // Overflow out of position 11 stands for a new position-12 value, so it is folded into
        // positions 0 to 5 once more.
        long carry100 = limb84 + 1048576L >> 21;
        long limb101 = limb84 - (carry100 << 21);
        long limb102 = carry100 * 666643L + limb70;
        long limb103 = limb75 - (carry92 << 21) - carry100 * 683901L;
        // From here on the carries are plain floor shifts without rounding, so each limb ends in
        // [0, 2^21); for example −5 gives carry −1 and limb −5 + 2,097,152 = 2,097,147.
        long carry104 = limb102 >> 21;
        long limb105 = carry100 * 470296L + limb88 + carry104;
        long limb106 = limb102 - (carry104 << 21);
        long carry107 = limb105 >> 21;
        long limb108 = carry100 * 654183L + limb87 + carry107;
        long limb109 = limb105 - (carry107 << 21);
        long carry110 = limb108 >> 21;
        long limb111 = limb91 - carry100 * 997805L + carry110;
        long limb112 = limb108 - (carry110 << 21);
        long carry113 = limb111 >> 21;
        long limb114 = carry100 * 136657L + limb90 + carry113;
        long limb115 = limb111 - (carry113 << 21);
        long carry116 = limb114 >> 21;
        long limb117 = limb103 + carry116;
        long limb118 = limb114 - (carry116 << 21);
        long carry119 = limb117 >> 21;
        long limb120 = limb93 + carry119;
        long limb121 = limb117 - (carry119 << 21);
        long carry122 = limb120 >> 21;
        long limb123 = limb96 + carry122;
        long limb124 = limb120 - (carry122 << 21);
        long carry125 = limb123 >> 21;
        long limb126 = limb95 + carry125;
        long limb127 = limb123 - (carry125 << 21);
        long carry128 = limb126 >> 21;
        long limb129 = limb99 + carry128;
        long limb130 = limb126 - (carry128 << 21);
        long carry131 = limb129 >> 21;
        long limb132 = limb98 + carry131;
        long limb133 = limb129 - (carry131 << 21);
        long carry134 = limb132 >> 21;
        long limb135 = limb101 + carry134;
        long limb136 = limb132 - (carry134 << 21);
        // A last overflow out of position 11 is folded again, followed by one more floor-carry
        // pass through positions 0 to 11.
        long carry137 = limb135 >> 21;
        long limb138 = limb135 - (carry137 << 21);
        long limb139 = 666643L * carry137 + limb106;
        long limb140 = limb121 - carry137 * 683901L;
        long carry141 = limb139 >> 21;
        long limb142 = 470296L * carry137 + limb109 + carry141;
        long limb143 = limb139 - (carry141 << 21);
        long carry144 = limb142 >> 21;
        long limb145 = 654183L * carry137 + limb112 + carry144;
        long limb146 = limb142 - (carry144 << 21);
        long carry147 = limb145 >> 21;
        long limb148 = limb115 - 997805L * carry137 + carry147;
        long limb149 = limb145 - (carry147 << 21);
        long carry150 = limb148 >> 21;
        long limb151 = 136657L * carry137 + limb118 + carry150;
        long limb152 = limb148 - (carry150 << 21);
        long carry153 = limb151 >> 21;
        long limb154 = limb140 + carry153;
        long limb155 = limb151 - (carry153 << 21);
        long carry156 = limb154 >> 21;
        long limb157 = limb124 + carry156;
        long limb158 = limb154 - (carry156 << 21);
        long carry159 = limb157 >> 21;
        long limb160 = limb127 + carry159;
        long limb161 = limb157 - (carry159 << 21);
        long carry162 = limb160 >> 21;
        long limb163 = limb130 + carry162;
        long limb164 = limb160 - (carry162 << 21);
        long carry165 = limb163 >> 21;
        long limb166 = limb133 + carry165;
        long limb167 = limb163 - (carry165 << 21);
        long carry168 = limb166 >> 21;
        long limb169 = limb136 + carry168;
        long limb170 = limb166 - (carry168 << 21);
        long carry171 = limb169 >> 21;
        long limb172 = limb169 - (carry171 << 21);
        long limb173 = limb138 + carry171;
        return new byte[]{};
    }

    /**
     * The checker's character-data result takes precedence; only clean text is then tested for
     * "--" anywhere and for a trailing hyphen. Example: "a-b" passes, "a--b" and "ab-" are
     * rejected with error code 1.
     */
    public static CommentNode createComment(final String text) {
        final CommentNode comment = new CommentNode();
        String reason = XmlChecker.checkCharacterData(text);
        if (reason == null) {
            if (text.indexOf("--") != -1) {
                reason = "Comments cannot contain double hyphens (--)";
            }
            else if (text.endsWith("-")) {
                reason = "Comment data cannot end with a hyphen.";
            }
            else {
                reason = null;
            }
        }
        if (reason != null) {
            throw new XmlValidationException(text, "comment", reason, 1);
        }
        comment.text = text;
        return comment;
    }

    /**
     * Validation runs in order: name (code 2), public ID (code 1), then system ID (code 1). A
     * failure throws before the node is returned, so a partly filled node never escapes.
     */
    public static DocTypeNode createDocType(final String elementName, final String publicID, final String systemID) {
        final DocTypeNode docType = new DocTypeNode();
        String reason = XmlChecker.checkXmlName(elementName);
        if (reason != null) {
            throw new XmlValidationException(elementName, "DocType", reason, 2);
        }
        docType.elementName = elementName;
        reason = XmlChecker.checkPublicId(publicID);
        if (reason != null) {
            throw new XmlValidationException(publicID, "DocType", reason, 1);
        }
        docType.publicId = publicID;
        // A null system ID is accepted as is and skips every check.
        if (systemID == null) {
            reason = null;
        }
        else if (systemID.indexOf(39) != -1 && systemID.indexOf(34) != -1) {
            reason = "System literals cannot simultaneously contain both single and double quotes.";
        }
        else {
            reason = XmlChecker.checkCharacterData(systemID);
        }
        if (reason != null) {
            throw new XmlValidationException(systemID, "DocType", reason, 1);
        }
        docType.systemId = systemID;
        return docType;
    }

    /**
     * The content list is created with the new element as its owner. The name is checked first,
     * and the namespace is stored only after the namespace and attribute checks pass.
     */
    public static JsonNode createElement(final String name, XmlNamespace namespace) {
        final JsonNode element = new JsonNode();
        element.additionalNamespaces = null;
        element.attributes = null;
        element.content = new ContentNodeList(element);
        String reason = XmlChecker.checkElementName(name);
        if (reason != null) {
            throw new XmlValidationException(name, "element", reason, 2);
        }
        element.name = name;
        // A null namespace means no namespace.
        if (namespace == null) {
            namespace = XmlNamespace.NO_NAMESPACE;
        }
        if (element.additionalNamespaces != null) {
            final String validityResult = XmlChecker.checkAdditionalNamespaces(namespace, (element.additionalNamespaces == null) ? Collections.emptyList() : Collections.unmodifiableList(element.additionalNamespaces), -1);
            if (validityResult != null) {
                throw new XmlValidationException(element, namespace, validityResult);
            }
        }
        // Walks the attributes by index and fails fast if the list's modification count changes
        // during the walk. Attributes without a namespace are skipped; any other must pass the
        // namespace check against the element's namespace.
        if (element.attributes != null && !element.attributes.isEmpty()) {
            final AttributeNodeList allAttributes = element.getAttributeNodeList();
            allAttributes.getClass();
            final int modCount = AttributeNodeList.readModCount(allAttributes);
            for (int slot = 0; slot < allAttributes.size; ++slot) {
                if (AttributeNodeList.currentModCount(allAttributes) != modCount) {
                    throw new ConcurrentModificationException("ContentList was modified outside of this Iterator");
                }
                if (slot >= allAttributes.size) {
                    throw new NoSuchElementException("Iterated beyond the end of the ContentList.");
                }
                final AttributeNode[] attributeArray = allAttributes.items;
                final AttributeNode attr = attributeArray[slot];
                String validityResult2;
                if (!attr.namespace.equals(XmlNamespace.NO_NAMESPACE)) {
                    validityResult2 = XmlChecker.checkAttributeNamespace(namespace, attr.namespace);
                    if (validityResult2 != null) {
                        validityResult2 += " with an attribute namespace prefix on the element";
                    }
                }
                else {
                    validityResult2 = null;
                }
                if (validityResult2 != null) {
                    throw new XmlValidationException(element, namespace, validityResult2);
                }
            }
        }
        element.namespace = namespace;
        return element;
    }

    /**
     * The target must be a valid XML name, must contain no colon and must not be "xml" in any
     * case, e.g. "XmL" fails. The data must be valid character data without "?>"; the target is
     * stored before the data is checked.
     */
    public static ProcessingInstructionNode createProcessingInstruction(final String target, final String data) {
        final ProcessingInstructionNode pi = new ProcessingInstructionNode();
        String reason = XmlChecker.checkXmlName(target);
        if (reason == null) {
            if (target.indexOf(":") != -1) {
                reason = "Processing instruction targets cannot contain colons";
            }
            else if (target.equalsIgnoreCase("xml")) {
                reason = "Processing instructions cannot have a target of \"xml\" in any combination of case. (Note that the \"<?xml ... ?>\" declaration at the beginning of a document is not a processing instruction and should not be added as one; it is written automatically during output, e.g. by XMLOutputter.)";
            }
            else {
                reason = null;
            }
        }
        if (reason != null) {
            throw new XmlValidationException(CommonUtils2.concatFive("The target \"", target, "\" is not legal for JDOM/XML Processing Instructions: ", reason, "."));
        }
        pi.target = target;
        String reason2 = XmlChecker.checkCharacterData(data);
        if (reason2 == null && data.indexOf("?>") >= 0) {
            reason2 = "Processing instructions cannot contain the string \"?>\"";
        }
        if (reason2 != null) {
            throw new XmlValidationException(CommonUtils2.concatFive("The data \"", data, "\" is not legal for a JDOM ", reason2, "."));
        }
        pi.data = data;
        ProcessingInstructionNode.parseData(data);
        return pi;
    }

    /**
     * Document parents take the content in their own list; any other parent is cast to JsonNode,
     * so any other Reference2 type fails with ClassCastException.
     */
    public static void appendContent(final Reference2 parent, final Element content) {
        if (parent instanceof DocumentNode) {
            ((DocumentNode)parent).contents.add(content);
        }
        else {
            ((JsonNode)parent).content.add(content);
        }
    }


    // Event callbacks forwarded by CallbackAdapter kind 16; this helper keeps no state for them.
    public void onEventStart(String value) {
    }

    public void onEventUpdate(String value) {
    }

    public void onEventEnd(String value) {
    }

    /**
     * Nothing is logged: the only effects are a null check on the shared decoder and Kotlin's
     * parameter null check, which throws when text is null. The same holds for logError and
     * logInfo.
     */
    @Override
    public void logDebug(String text) {
        StringHelper.decoder.getClass();
        Intrinsics.checkNotNullParameter(text, StringCodec.decode(new byte[0], new byte[0]));
    }

    @Override
    public void logError(String text) {
        StringHelper.decoder.getClass();
        Intrinsics.checkNotNullParameter(text, StringCodec.decode(new byte[0], new byte[0]));
    }

    @Override
    public void logInfo(String text) {
        StringHelper.decoder.getClass();
        Intrinsics.checkNotNullParameter(text, StringCodec.decode(new byte[0], new byte[0]));
    }

    /**
     * Accepts every object; accept below discards everything it gets.
     */
    @Override
    public boolean test(Object o) {
        return true;
    }

    @Override
    public void accept(Object o) {

    }

    /**
     * The error code is ignored. The playing flag is set before the optional callback runs, so the
     * callback already sees the new state; onSuccess follows the same order with the opposite
     * flag.
     */
    @Override
    public void onFailed(String errorCode) {
        MediaCastManager.playing = false;
        MediaCallback2 mediaCallback = MediaCastManager.mediaCallback;
        if (mediaCallback != null) {
            mediaCallback.onFailure();
        }
    }

    @Override
    public void onSuccess() {
        MediaCastManager.playing = true;
        MediaCallback2 mediaCallback = MediaCastManager.mediaCallback;
        if (mediaCallback != null) {
            mediaCallback.onSuccess();
        }
    }

    /**
     * The socket is copied to a local first, so a concurrent reassignment cannot change it between
     * the null check and send(). The message is one JSON object: a map built from data, the device
     * name under a hyphen-joined key, and deviceInfoMap serialized to its own JSON string. That
     * map therefore arrives as an escaped string value, not as a nested object.
     */
    public static void sendToSocket(String data, String deviceName, Map deviceInfoMap) {
        WebSocket currentSocket = socket;
        if (currentSocket != null) {
            HashMap nestedMap = RxPlugins.newEntryMap(data, RxPlugins.decode(""));
            nestedMap.put(RxPlugins.decode("") + "-" + RxPlugins.decode("") + "-" + RxPlugins.decode(""), deviceName);
            String infoKey = StringUtils.concatThree(RxPlugins.decode(""), "-", RxPlugins.decode(""));
            String infoJson = new Gson().toJson(deviceInfoMap);
            Intrinsics.checkNotNullExpressionValue(infoJson, "toJson(...)");
            nestedMap.put(infoKey, infoJson);
            String formatted = new Gson().toJson(nestedMap);
            Intrinsics.checkNotNullExpressionValue(formatted, "toJson(...)");
            currentSocket.send(formatted);
        }
    }

    /**
     * Each call creates a new single-thread executor, wrapped with flag 1.
     */
    @Override
    public Object get() {
        return new ExecutorWrapper(Executors.newSingleThreadExecutor(), 1);
    }

    /**
     * Kind 12 yields an insertion-ordered set; any other kind yields a ConcurrentHashMap, which
     * rejects null keys and values.
     */
    @Override
    public Object construct() {
        switch (kind)
        {
            case 12:
                return new LinkedHashSet();
            default:
                return new ConcurrentHashMap();
        }
    }

    /**
     * These IDs all refer to views inside the small native-ad layout returned by getLayoutId(),
     * including its rating views.
     */
    @Override
    public Integer getIconViewId() {
        return R.id.imgAdIcon;
    }

    @Override
    public Integer getTitleViewId() {
        return R.id.txAdTitle;
    }

    @Override
    public Integer getInfoViewId() {
        return R.id.txAdInfo;
    }

    @Override
    public Integer getActionViewId() {
        return R.id.txAdAction;
    }

    @Override
    public Object getRatingViewId() {
        return R.id.vAdRate;
    }

    @Override
    public Integer getLayoutId() {
        return R.layout.layout_native_has_rate_small_placeholder;
    }

    @Override
    public Object getRatingNumberViewId() {
        return R.id.txAdRateNum;
    }

    /**
     * The argument must be a zzfz, or the cast throws ClassCastException; its zzc() value is
     * returned unchanged.
     */
    @Override
    public Object apply(Object httpUrl) {
        String host = ((zzfz) httpUrl).zzc();

        return host;
    }

    /**
     * Wraps the array in a stream without copying it, so later changes to bArr show through the
     * stream.
     */
    @Override
    public Object convert(byte[] bArr) {
        return new ByteArrayInputStream(bArr);
    }

    /**
     * Always reports empty, whatever the kind.
     */
    @Override
    public boolean isEmpty() {
        return true;
    }

    @Override
    public String toString() {
        switch (kind) {
            case 22:
                return "EmptyConsumer";
            default:
                return super.toString();
        }
    }
}
