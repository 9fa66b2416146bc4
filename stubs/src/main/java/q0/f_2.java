// Stand-in for Room's TableInfo.ForeignKey.
package q0;

import java.util.List;

public record f_2(String referenceTable, String onDelete, String onUpdate, List<String> columnNames,
        List<String> referenceColumnNames) {
}
