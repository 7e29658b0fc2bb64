package com.melletix.k9.mail;

import java.security.SecureRandom;
import java.util.Locale;

/** Makes the boundary strings of multipart bodies. */
public class BoundaryGenerator {
    private static final BoundaryGenerator INSTANCE = new BoundaryGenerator();
    private final SecureRandom random = new SecureRandom();

    public static BoundaryGenerator getInstance() {
        return INSTANCE;
    }

    public String generateBoundary() {
        return String.format(Locale.US, "----=_Part_%016x%08x", random.nextLong(), random.nextInt());
    }
}
