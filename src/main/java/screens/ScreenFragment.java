package screens;

/** Marks a fragment that a flow's navigator opens without the slide animation. */
public interface ScreenFragment {
}
