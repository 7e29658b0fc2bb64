/*
 * Reed–Solomon encoder over a GenericGF field that writes ecBytes check symbols into the tail of
 * an int array in place. It shifts the data polynomial up by ecBytes, divides it by the generator
 * polynomial of that degree, and writes the remainder as the check symbols. Generators are kept in
 * cachedGenerators, indexed by degree and grown on demand, so later calls on the same instance
 * reuse them.
 */
package com.huawei.hms.scankit.p;

import java.util.ArrayList;
import java.util.List;

public final class ReedSolomonEncoder {

    public final GenericGF field;
    public final List<GenericGFPoly> cachedGenerators;

    public ReedSolomonEncoder(GenericGF field) {
        this.field=field;
        this.cachedGenerators=new ArrayList<>();
        // The degree-0 generator is the constant 1, which keeps list index equal to generator
        // degree.
        this.cachedGenerators.add(new GenericGFPoly(field, new int[]{1}));
    }

    // Builds and caches generator polynomials up to the requested degree
    private GenericGFPoly getGenerator(int degree) {
        if (degree >= cachedGenerators.size()) {
            GenericGFPoly lastGenerator = cachedGenerators.get(cachedGenerators.size() - 1);
            for (int d = cachedGenerators.size(); d <= degree; d++) {
                // Each new generator is the previous one times the polynomial with coefficients
                // {1, exp(d - 1 + generator base)}, so degree d is built from degree d - 1.
                GenericGFPoly nextGenerator = lastGenerator.multiply(new GenericGFPoly(field, new int[]{1, field.exp(d - 1 + field.getGeneratorBase())}));
                cachedGenerators.add(nextGenerator);
                lastGenerator = nextGenerator;
            }
        }
        return cachedGenerators.get(degree);
    }

    /**
     * toEncode must hold data in its first length - ecBytes slots, and its last ecBytes slots are
     * overwritten. With length 26 and ecBytes 10, there are 16 data values and slots 16..25
     * receive check symbols. An ecBytes of 0, or one at or above the length, throws
     * IllegalArgumentException.
     */
    public void encode(int[] toEncode, int ecBytes) {
        if (ecBytes == 0) {
            try {
                throw new IllegalArgumentException("No error correction bytes");
            } catch (Exception e) {
                throw e;
            }
        }
        int dataBytes = toEncode.length - ecBytes;
        if (dataBytes <= 0) {
            try {
                throw new IllegalArgumentException("No data bytes provided");
            } catch (Exception e) {
                throw e;
            }
        }
        GenericGFPoly generator = getGenerator(ecBytes);
        int[] infoCoefficients = new int[dataBytes];
        System.arraycopy(toEncode, 0, infoCoefficients, 0, dataBytes);
        GenericGFPoly info = new GenericGFPoly(field, infoCoefficients);
        info = info.multiplyByMonomial(ecBytes, 1);
        GenericGFPoly remainder = info.divide(generator)[1];
        int[] coefficients = remainder.getCoefficients();
        // When the remainder has fewer coefficients than ecBytes, zeros fill the front of the
        // check area so the symbols stay right-aligned. For example, 10 check slots and 8
        // coefficients put zeros in slots 16 and 17 and the coefficients in 18..25.
        int numZeroCoefficients = ecBytes - coefficients.length;
        for (int i = 0; i < numZeroCoefficients; i++) {
            toEncode[dataBytes + i] = 0;
        }
        System.arraycopy(coefficients, 0, toEncode, dataBytes + numZeroCoefficients, coefficients.length);
    }

}
