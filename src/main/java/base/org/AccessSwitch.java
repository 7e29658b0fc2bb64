package base.org;

/**
 * Turns the organization's contact access rules (which departments and members a user may see)
 * off for the whole process while disabled is set.
 */
public final class AccessSwitch {
    public static volatile boolean disabled;

    private AccessSwitch() {
    }
}
