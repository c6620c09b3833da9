package app.chat.dao;

/**
 * Resume state for clearGroupData called with a group id. It keeps dao and groupId across
 * suspension points.
 */
@of.e_2(
        f = "GroupDao.kt",
        l = {73, 74, 75, 76},
        m = "clearGroupData",
        c = "o.chappme.chapp.android.data.db.dao.GroupDao$DefaultImpls")
public final class ClearGroupDataByIdContinuation extends of.c_2 {
  public GroupDao dao;

  public long groupId;

  public Object result;

  public int label;

  public ClearGroupDataByIdContinuation(mf.d_2<? super ClearGroupDataByIdContinuation> completion) {
    super((mf.d_2) completion);
  }

  @Override
  public Object t(Object result) {
    this.result = result;
    this.label |= Integer.MIN_VALUE;
    // The top bit of label marks a resumed call, so the stored step is continued.
    return GroupDao.DefaultImpls.clearGroupData(null, 0L, this);
  }
}
