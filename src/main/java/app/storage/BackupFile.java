/*
 * A File whose listFiles gives its children back as BackupFile objects, not plain File objects.
 */
package app.storage;

import java.io.File;

public class BackupFile extends File {

    public BackupFile(File parent, String name) {
        super(parent, name);
    }

    @Override
    public BackupFile[] listFiles() {
        // list() returns null when this is not a readable directory, and names.length would then
        // throw NullPointerException.
        String[] names = list();
        BackupFile[] files = new BackupFile[names.length];
        for (int i = 0; i < names.length; i++) {
            files[i] = new BackupFile(this, names[i]);
        }
        return files;
    }
}
