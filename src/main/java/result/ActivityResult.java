package result;

import android.content.Intent;

/**
 * One activity result as posted on the bus by the activity or fragment that received it. The
 * poster's hashCode and class simple name let a listener keep only the results aimed at itself.
 */
public final class ActivityResult {

    public final int requestCode;
    public final int resultCode;
    public final Intent data;
    public final int ownerHash;
    public final String ownerName;

    public ActivityResult(int requestCode, int resultCode, Intent data, int ownerHash, String ownerName) {
        this.requestCode = requestCode;
        this.resultCode = resultCode;
        this.data = data;
        this.ownerHash = ownerHash;
        this.ownerName = ownerName;
    }

    public final int getRequestCode() {
        return this.requestCode;
    }

    public final int getResultCode() {
        return this.resultCode;
    }

    public final Intent getData() {
        return this.data;
    }

    public final Intent getIntent() {
        return this.data;
    }

    /**
     * True when this result was posted by owner: same hashCode and same class simple name.
     */
    public final boolean belongsTo(Object owner) {
        return owner.hashCode() == this.ownerHash
                && owner.getClass().getSimpleName().equals(this.ownerName);
    }

    @Override
    public String toString() {
        return "ActivityResult(requestCode=" + this.requestCode + ", resultCode=" + this.resultCode + ", data=" + this.data + ", ownerHash=" + this.ownerHash + ", ownerName=" + this.ownerName + ")";
    }
}
