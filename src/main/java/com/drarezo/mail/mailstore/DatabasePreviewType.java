package com.drarezo.mail.mailstore;

/** What the preview column of a stored message holds. */
public enum DatabasePreviewType {
    NONE("none"),
    TEXT("text"),
    ENCRYPTED("encrypted");

    private final String databaseValue;

    DatabasePreviewType(String databaseValue) {
        this.databaseValue = databaseValue;
    }

    public String getDatabaseValue() {
        return databaseValue;
    }

    public static DatabasePreviewType fromDatabaseValue(String value) {
        for (DatabasePreviewType type : values()) {
            if (type.databaseValue.equals(value)) {
                return type;
            }
        }
        throw new AssertionError("Unknown database value: " + value);
    }
}
