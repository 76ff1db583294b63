package app.binding;

import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;

import app.databinding.ActionDispatcher;

import e2.l_2;
import e2.m_2;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;


public final class ClickableLinkSpan extends ClickableSpan {
   public final int kind;
   public final Object target;

   /**
    * Only kinds 0 and 1 suit this constructor, because onClick casts the dispatcher to Function0. Any
    * other kind would cast it to l_2 instead.
    */
   public ClickableLinkSpan(ActionDispatcher dispatcher, int kind) {
      this.kind = kind;
      this.target = dispatcher;
   }

   /**
    * Kind 2 falls to the default branches in onClick and updateDrawState.
    */
   public ClickableLinkSpan(l_2 link) {
      this.kind = 2;
      this.target = link;
   }

   @Override
   public void onClick(View view) {
      int kind = this.kind;
      Object target = this.target;
      switch(kind) {
      case 0:
         Intrinsics.checkNotNullParameter(view, "view");
         ((Function0)target).invoke();
         break;
      case 1:
         Intrinsics.checkNotNullParameter(view, "view");
         ((Function0)target).invoke();
         break;
      default:
         l_2 link = (l_2)target;
         m_2 listener = link.a();
         // With no listener the click does nothing.
         if (listener != null) {
            listener.g(link);
         }
      }

   }

   @Override
   public void updateDrawState(TextPaint paint) {
      // Kinds 0 and 1 draw without an underline, and the default keeps ClickableSpan's standard
      // drawing.
      switch(this.kind) {
      case 0:
         Intrinsics.checkNotNullParameter(paint, "ds");
         paint.setUnderlineText(false);
         break;
      case 1:
         Intrinsics.checkNotNullParameter(paint, "ds");
         paint.setUnderlineText(false);
         break;
      default:
         super.updateDrawState(paint);
      }

   }
}
