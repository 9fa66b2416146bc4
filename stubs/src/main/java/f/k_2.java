// Stand-in for androidx.appcompat.app.AppCompatActivity: hosts fragments and runs their pending
// transactions when it starts.
package f;

import android.app.Activity;

import androidx.fragment.app.x_2;

import app.database.query.DelegatingHandler;

public class k_2 extends Activity {
    public final DelegatingHandler fragmentController = new DelegatingHandler(new x_2(this));

    @Override
    protected void onStart() {
        super.onStart();
        fragmentController.flushPending();
    }
}
