/*
 * Mutable holder for window bar measurements handed to an InsetsCallback: a top inset, a height, a
 * width and whether a navigation bar is present.
 */
package app.immersive;

public class BarInsets {

    private boolean enabled;
    private int height;
    private int width;
    private int top;

    public boolean isEnabled() { return enabled; }

    public void setHeight(int h) { this.height = h; }

    public int getTop() { return top; }

    public int getWidth() { return width; }

    public int getHeight() { return height; }

    public void setTop(int top) { this.top = top; }

    public void setEnabled(boolean enabled) { this.enabled = enabled; }

    public void setWidth(int width) { this.width = width; }
}
