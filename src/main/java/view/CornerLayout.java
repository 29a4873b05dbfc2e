/*
 * Contract for views that apply a corner radius and respond to layout.
 */
package view;

public interface CornerLayout {
    void onLayout(boolean changed, int left, int top, int right, int bottom);

    void setCornerRadius(float cornerRadius);
}
