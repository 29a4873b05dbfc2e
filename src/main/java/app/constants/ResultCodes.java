/*
 * Declares two short constants, 1 and 2, which are implicitly public static final as interface
 * fields.
 */
package app.constants;

public interface ResultCodes {

    short TYPE_ONE = 1;
    short TYPE_TWO = 2;
}
