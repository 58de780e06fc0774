/*
 * Holds elliptic-curve domain values (curve, base point, order, optional cofactor and seed) and
 * builds their encoding as a SequenceValue. The five-argument constructor works out the field
 * description in parameters from the curve's type. For ECFieldFp2 it stores the prime-field id and
 * the modulus. For ECFieldF2m2 it stores the characteristic-two id, the degree, a basis id and the
 * reduction coefficients. buildPrimitive reads that stored description and checks the curve type
 * again. A curve of neither type leaves parameters null, and encoding it throws
 * IllegalArgumentException.
 */
package com.aldenex.tv.remote.control.all.tv.controller;

import java.math.BigInteger;

public final class ECPrivateKeyParams extends AbstractEncodable implements ECCurveParamsConstants {
    public static final BigInteger ONE = BigInteger.valueOf(1);
    public BasePresenter curve;
    public ECPoint basePoint;
    public BigInteger order;
    public BigInteger cofactor;
    public byte[] seed;
    public ECParameterInfo parameters;

    public ECPrivateKeyParams() {
    }

    public ECPrivateKeyParams(BasePresenter curve, ECPoint basePoint, BigInteger order, BigInteger cofactor, byte[] seed) {
        EncodableValue basisValue;
        this.curve = curve;
        this.basePoint = basePoint;
        this.order = order;
        this.cofactor = cofactor;
        this.seed = seed;
        // For a prime field, the description is the field id followed by the modulus as an
        // integer.
        if (curve instanceof ECFieldFp2) {
            BigInteger modulus = ((ECFieldFp2) curve).modulus;
            ECParameterInfo fieldInfo = new ECParameterInfo();
            fieldInfo.fieldId = ECCurveParamsConstants.PRIME_FIELD;
            fieldInfo.value = new IntegerValue(modulus);
            this.parameters = fieldInfo;
            return;
        }
        if (curve instanceof ECFieldF2m2) {
            ECFieldF2m2 f2mCurve = (ECFieldF2m2) curve;
            int degree = f2mCurve.degree;
            ECParameterInfo fieldInfo = new ECParameterInfo();
            fieldInfo.fieldId = ECCurveParamsConstants.CHARACTERISTIC_TWO_FIELD;
            CallbackAdapter fieldVector = new CallbackAdapter(1);
            fieldVector.addItem(new IntegerValue(degree));
            int k1 = f2mCurve.k1;
            int k2 = f2mCurve.k2;
            // One coefficient gives a trinomial basis, three give a pentanomial basis
            if (k2 == 0) {
                fieldVector.addItem(ECCurveParamsConstants.TRINOMIAL_BASIS);
                basisValue = new IntegerValue(k1);
            } else {
                fieldVector.addItem(ECCurveParamsConstants.PENTANOMIAL_BASIS);
                CallbackAdapter coefficients = new CallbackAdapter(1);
                coefficients.addItem(new IntegerValue(k1));
                coefficients.addItem(new IntegerValue(k2));
                coefficients.addItem(new IntegerValue(f2mCurve.k3));
                basisValue = new SequenceValue(coefficients);
            }
            fieldVector.addItem(basisValue);
            fieldInfo.value = new SequenceValue(fieldVector);
            this.parameters = fieldInfo;
        }
    }

    @Override // com.aldenex.tv.remote.control.all.tv.controller.AbstractEncodable
    public final AbstractMessage buildPrimitive() {
        // The curve value takes the curve and the seed; its field id is filled in only after the
        // type check below has picked one.
        CurveValue seqGenerator = new CurveValue(1);
        seqGenerator.fieldId = null;
        seqGenerator.curve = this.curve;
        seqGenerator.seed = this.seed;
        ObjectIdentifier algId;
        if (this.curve instanceof ECFieldFp2) {
            algId = ECCurveParamsConstants.PRIME_FIELD;
        } else {
            if (!(this.curve instanceof ECFieldF2m2)) {
                throw new IllegalArgumentException("This type of ECCurve is not implemented");
            }
            algId = ECCurveParamsConstants.CHARACTERISTIC_TWO_FIELD;
        }
        seqGenerator.fieldId = algId;
        CallbackAdapter generator = new CallbackAdapter(1);
        // The items go in a fixed order: integer 1, the field description, the curve value, the
        // base point, the order, and the cofactor last.
        generator.addItem(new IntegerValue(1));
        generator.addItem(this.parameters);
        generator.addItem(seqGenerator);
        generator.addItem(new PointValue(this.basePoint));
        generator.addItem(new IntegerValue(this.order));
        // When the cofactor is null it is left out, and the sequence has five items instead of
        // six.
        if (this.cofactor != null) {
            generator.addItem(new IntegerValue(this.cofactor));
        }
        return new SequenceValue(generator);
    }
}
