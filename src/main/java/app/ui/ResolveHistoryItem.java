package app.ui;

public final class ResolveHistoryItem {
   public final String link;
   public final String password;
   public final String platform;
   public final long time;

   public ResolveHistoryItem(String link, String password, String platform, long time) {
      link.getClass();
      platform.getClass();
      this.link = link;
      this.password = password;
      this.platform = platform;
      this.time = time;
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         return other instanceof ResolveHistoryItem
                 && CaseUtil.equalsSafe(this.link, ((ResolveHistoryItem)other).link)
                 && this.password.equals(((ResolveHistoryItem)other).password)
                 && CaseUtil.equalsSafe(this.platform, ((ResolveHistoryItem)other).platform)
                 && this.time == ((ResolveHistoryItem)other).time;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      int hash = ComposeException.combine(
                      ComposeException.combine(this.link.hashCode() * 31, this.password, 31), this.platform, 31
              )
              + (int)(this.time ^ this.time >>> 32);
      return hash;
   }

   @Override
   public final String toString() {
      StringBuilder builder = ComposeException.startBuilder(
              "ResolveHistoryItem(link=", this.link, ", password=", this.password, ", platform="
      );
      builder.append(this.platform);
      builder.append(", time=");
      builder.append(this.time);
      builder.append(")");
      return builder.toString();
   }
}
