/*
 * Saves a view's state together with extra Bundles stored under String keys, so the map survives
 * being written to a Parcel and read back. writeToParcel and the Parcel constructor must use the
 * same layout: the superclass state, the entry count, the keys as a String array, then the Bundles
 * as a typed array. Keys and Bundles are matched by index.
 */
package state;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import text.StringUtils;

import androidx.collection.SimpleArrayMap;
import androidx.customview.view.AbsSavedState;

public final class ExtendableSavedState extends AbsSavedState {

   public final SimpleArrayMap<String, Bundle> extendableStates;

   public static final Parcelable.Creator<ExtendableSavedState> CREATOR =
           new Parcelable.ClassLoaderCreator<ExtendableSavedState>() {
              @Override
              public ExtendableSavedState createFromParcel(Parcel in, ClassLoader loader) {
                 return new ExtendableSavedState(in, loader);
              }

              @Override
              public ExtendableSavedState createFromParcel(Parcel in) {
                 // Passes a null loader when the platform supplies none.
                 return new ExtendableSavedState(in, null);
              }

              @Override
              public ExtendableSavedState[] newArray(int size) {
                 return new ExtendableSavedState[size];
              }
           };

   public ExtendableSavedState(Parcel in, ClassLoader loader) {
      super(in, loader);
      int size = in.readInt();
      // readStringArray fills an array of the given size, so the count written before the keys
      // must equal the number of keys that follow, or reading fails.
      final String[] keys = new String[size];
      in.readStringArray(keys);
      final Bundle[] states = new Bundle[size];
      in.readTypedArray(states, Bundle.CREATOR);
      extendableStates = new SimpleArrayMap<>(size);
      for (int i = 0; i < size; i++) {
         extendableStates.put(keys[i], states[i]);
      }
   }

   public ExtendableSavedState(Parcelable superState) {
      super(superState);
      extendableStates = new SimpleArrayMap<>();
   }

   @Override
   public final String toString() {
      return StringUtils.builder("ExtendableSavedState{")
              .append(Integer.toHexString(System.identityHashCode(this)))
              .append(" states=")
              .append(extendableStates)
              .append("}")
              .toString();
   }

   @Override
   public final void writeToParcel(Parcel out, int flags) {
      out.writeParcelable(getSuperState(), flags);
      int size = extendableStates.size();
      out.writeInt(size);
      final String[] keys = new String[size];
      final Bundle[] states = new Bundle[size];
      // SimpleArrayMap gives entries by index, so keys[i] and states[i] belong to the same entry.
      for (int i = 0; i < size; i++) {
         keys[i] = extendableStates.keyAt(i);
         states[i] = extendableStates.valueAt(i);
      }
      out.writeStringArray(keys);
      out.writeTypedArray(states, 0);
   }
}
