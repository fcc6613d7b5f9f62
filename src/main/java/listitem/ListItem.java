package listitem;

/** Marks a row model that a settings-style list shows; the rows carry their own fields. */
public interface ListItem {
}
