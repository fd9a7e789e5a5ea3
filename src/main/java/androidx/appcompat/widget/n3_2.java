package androidx.appcompat.widget;

/** The template list's name for SearchView.OnQueryTextListener. */
public interface n3_2 extends SearchView.OnQueryTextListener {
}
