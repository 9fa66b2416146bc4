// Stand-in for androidx.room.RoomDatabase under its short name; the app's database base class extends it.
package l0;

public abstract class t_2 {
}
