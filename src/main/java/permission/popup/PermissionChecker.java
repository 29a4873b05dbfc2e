/*
 * Single-method check that reports whether the given string is allowed.
 */
package permission.popup;

public interface PermissionChecker {
    boolean isAllowed(String str);
}
