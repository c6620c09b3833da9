package app.chat.dao;

import app.data.entity.GroupDbEntity;

/**
 * Keeps dao and group for clearGroupData across suspension points, together with the step reached
 * in label.
 */
@of.e_2(
        f = "GroupDao.kt",
        l = {65, 66, 67, 68},
        m = "clearGroupData",
        c = "o.chappme.chapp.android.data.db.dao.GroupDao$DefaultImpls")
public final class ClearGroupDataContinuation extends of.c_2 {
  public GroupDao dao;

  public GroupDbEntity group;

  public Object result;

  public int label;

  public ClearGroupDataContinuation(mf.d_2<? super ClearGroupDataContinuation> completion) {
    super((mf.d_2) completion);
  }

  @Override
  public Object t(Object result) {
    this.result = result;
    // Setting the top bit of label marks this as a resumed call, so clearGroupData continues from
    // the step stored in label.
    this.label |= Integer.MIN_VALUE;
    return GroupDao.DefaultImpls.clearGroupData(null, null, this);
  }
}
