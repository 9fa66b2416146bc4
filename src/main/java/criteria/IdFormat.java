package criteria;

import android.net.Uri;

import java.util.List;

/** Selection of a provider query: "column=?" terms joined by AND, with their arguments. */
public abstract class IdFormat {
    public StringBuilder selection;
    public List<String> selectionArgs;

    public abstract Uri getContentUri();

    /** The form in which an id is given to where. */
    public static String format(long id) {
        return String.valueOf(id);
    }

    public void where(String column, String value) {
        if (selection.length() > 0) {
            selection.append(" AND ");
        }
        selection.append(column).append("=?");
        selectionArgs.add(value);
    }

    /** The arguments, or null when there are none. */
    public String[] getSelectionArgs() {
        int n = selectionArgs.size();
        return n == 0 ? null : selectionArgs.toArray(new String[n]);
    }
}
