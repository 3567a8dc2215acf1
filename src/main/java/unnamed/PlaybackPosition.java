package unnamed;

public final class PlaybackPosition{

    public Timeline timeline;
    public long positionUs;
    public Object periodUid;

    public PlaybackPosition() {
      this.positionUs=0L;
      this.timeline=Timeline.EMPTY;
      this.periodUid=null;
    }

    /**
     * A non-empty timeline must contain periodUid when one is set; otherwise checkState throws.
     */
    public final Snapshot toSnapshot() {
      if(!this.timeline.isEmpty()){
          Object uid=this.periodUid;
          if(uid!=null){
              Preconditions.checkState(this.timeline.getIndexOfPeriod(uid)!=-1);
          }
      }
      return new Snapshot(this);
    }

    /**
     * Leaves every field at its default, so timeline is null, not EMPTY.
     */
    public PlaybackPosition(int unused) {
    }
}
