/*
 * Immutable value that holds a share's title, share id and uk string together with its list of
 * ShareFile entries. It gives value equality, hashing and a readable text form over all four
 * fields.
 */
package app.ui;

import com.draronex.app.data.network.model.ShareFile;

import java.util.List;

public final class BaiduShareList {
   public final List<ShareFile> files;

   public final String shareId;

   public final String title;

   public final String uk;

   public BaiduShareList(String title, String shareId, String uk, List<ShareFile> files) {
      // Calling getClass on files throws NullPointerException for a null list, so a null list is
      // rejected at construction; the three strings are not checked, but equals and hashCode call
      // methods on them, so they are expected to be non-null.
      files.getClass();
      this.title = title;
      this.shareId = shareId;
      this.uk = uk;
      this.files = files;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof BaiduShareList) {
            BaiduShareList list = (BaiduShareList)other;
            if (this.title.equals(list.title) && this.shareId.equals(list.shareId) && this.uk.equals(list.uk) && this.files.equals(list.files)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // Folds the four hashes with multiplier 31 in the same field order that equals compares, so
      // two equal lists get the same hash.
      return ((this.title.hashCode() * 31 + this.shareId.hashCode()) * 31 + this.uk.hashCode()) * 31 + this.files.hashCode();
   }

   @Override
   public final String toString() {
      return "BaiduShareList(title=" + this.title + ", shareId=" + this.shareId + ", uk="
         + this.uk
         + ", files="
         + this.files
         + ")";
   }
}
