/*
 * Wraps a MaterialShapeDrawable built from a ShapeAppearanceModel and forwards bounds, state,
 * alpha, tint, color filter and shape model to it, but draws it only while the stateful flag is
 * set. The inner drawable and the flag live in ShapeDrawableState, which is also this drawable's
 * ConstantState, so mutate and newDrawable give each new instance its own copy.
 */
package shape;

import M6.MaterialShapeDrawable;
import M6.ShapeAppearanceModel;
import M6.Shapeable;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

public class ShapeAppearanceDrawable extends Drawable implements Shapeable { private ShapeDrawableState state;
  @Override
  public ShapeAppearanceDrawable mutate() { state = new ShapeDrawableState(state);
    return this; }
  @Override
  public void draw(Canvas canvas) { ShapeDrawableState state = this.state;
    // The flag starts false, so nothing is drawn until onStateChange sees an array that
    // ShapeStateHelper.isStateful accepts.
    if(state.stateful) state.shapeDrawable.draw(canvas); }
  @Override
  public ConstantState getConstantState() { return state; }
  @Override
  public int getOpacity() { return state.shapeDrawable.getOpacity(); }
  @Override
  public boolean isStateful() { return true; }
  @Override
  protected void onBoundsChange(Rect bounds) {
    super.onBoundsChange(bounds);
    state.shapeDrawable.setBounds(bounds); }
  @Override
  protected boolean onStateChange(int[] state) { boolean ownStartResult = super.onStateChange(state);
    boolean contentStartResult = this.state.shapeDrawable.setState(state);
    if(contentStartResult) ownStartResult = true;
    boolean stateful = ShapeStateHelper.isStateful(state);
    ShapeDrawableState state1 = this.state; if(state1.stateful != stateful) { state1.stateful = stateful;
      return true; }
    return ownStartResult; }
  @Override
  public void setAlpha(int alpha) { state.shapeDrawable.setAlpha(alpha); }
  @Override
  public void setColorFilter(ColorFilter colorFilter) { state.shapeDrawable.setColorFilter(colorFilter); } @Override
  public void setShapeAppearanceModel(ShapeAppearanceModel shapeAppearanceModel) { state.shapeDrawable.setShapeAppearanceModel(shapeAppearanceModel); } @Override
  public void setTint(int tintColor) { state.shapeDrawable.setTint(tintColor); } @Override
  public void setTintList(ColorStateList tintList) { state.shapeDrawable.setTintList(tintList); }
  @Override
  public void setTintMode(PorterDuff.Mode tintMode) { state.shapeDrawable.setTintMode(tintMode); }
  public ShapeAppearanceDrawable(ShapeAppearanceModel model) { this(new ShapeDrawableState(new MaterialShapeDrawable(model))); }
  private ShapeAppearanceDrawable(ShapeDrawableState drawableState) { state = drawableState; } static final class ShapeDrawableState extends ConstantState {
    MaterialShapeDrawable shapeDrawable;
    boolean stateful;
    public ShapeDrawableState(MaterialShapeDrawable shapeDrawable) { this.shapeDrawable = shapeDrawable; stateful = false; }
    /**
     * Copies the flag and builds a separate inner drawable from the original's constant state,
     * cast back to MaterialShapeDrawable.
     */
    public ShapeDrawableState(ShapeDrawableState orig) { shapeDrawable = (MaterialShapeDrawable)orig.shapeDrawable.getConstantState().newDrawable(); stateful = orig.stateful; }
    public ShapeAppearanceDrawable newDrawable() { return new ShapeAppearanceDrawable(new ShapeDrawableState(this)); }
    @Override
    public int getChangingConfigurations() { return 0; } }

}
