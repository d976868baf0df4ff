/*
 * Shows a four-slot code entry built from an inflated layout: an EditText holds the actual input,
 * and four digit TextViews with four underline views mirror it. A TextWatcher on the EditText
 * redraws the slots after every change. It first resets all underlines and texts, then fills one
 * slot and colours its line for each character. Finally it tells the optional listener whether
 * exactly four characters are present. Underline colours passed to the setters take effect only at
 * the next redraw, while setTextColor applies at once.
 */
package com.briterex.zwyw.utils.customview;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.briterex.zwyw.R;

public class CodeView extends FrameLayout{

    private EditText inputEditText; //输入框

    private TextView digitView1;//数字显示1
    private TextView digitView2;//数字显示2
    private TextView digitView3;//数字显示3
    private TextView digitView4;//数字显示4

    private View lineView1;//底部线1
    private View lineView2;//底部线2
    private View lineView3;//底部线3
    private View lineView4;//底部线4

    /**
     * Colours for filled and empty underlines, read by showDigits and resetLineColors on every
     * redraw.
     */
    private int lineSelectColor = Color.parseColor("#009cff");
    private int lineNormalColor = Color.parseColor("#dcdcdc");

    private OnInputFinishListener inputFinishListener;

    /**
     * While a listener is set, one of these fires on every text change: onFinish at exactly four
     * characters, and onInputIncomplete for any other length, including after clearing.
     */
    public interface OnInputFinishListener {
        /**
         * 输入完成
         */
        void onFinish();

        /**
         * 输入未完成
         */
        void onInputIncomplete();
    }


    public CodeView(@NonNull Context context) {
        this(context,null);
    }

    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The other constructors delegate here, so every instance inflates the layout into itself.
     * bindViews must run before addTextWatcher because the watcher is attached to inputEditText.
     */
    public CodeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View codeView = LayoutInflater.from(context).inflate(R.layout.code_view_layout,this);
        bindViews(codeView);
        addTextWatcher();

    }

    /**
     * Each lookup yields null if the layout lacks that id, and every later use checks for null
     * instead of failing.
     */
    private void bindViews(View bodyView){
        digitView1 = (TextView)bodyView.findViewById(R.id.view_code1);
        digitView2 = (TextView)bodyView.findViewById(R.id.view_code2);
        digitView3 = (TextView)bodyView.findViewById(R.id.view_code3);
        digitView4 = (TextView)bodyView.findViewById(R.id.view_code4);

        lineView1 = bodyView.findViewById(R.id.view_bottom_line1);
        lineView2 = bodyView.findViewById(R.id.view_bottom_line2);
        lineView3 = bodyView.findViewById(R.id.view_bottom_line3);
        lineView4 = bodyView.findViewById(R.id.view_bottom_line4);

        inputEditText = bodyView.findViewById(R.id.view_input_et);
    }

    private void addTextWatcher(){
        if(inputEditText!=null){
            inputEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Typing "12" shows 1 and 2 in the first two slots and calls
                    // onInputIncomplete, and a fourth character calls onFinish. A deletion fires
                    // the watcher again, so onFinish can be followed by onInputIncomplete.
                    if(s!=null){
                        showDigits(s.toString());
                        if(inputFinishListener!=null){
                            if(s.length()==4){
                                inputFinishListener.onFinish();
                            }else{
                                inputFinishListener.onInputIncomplete();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Redraws from scratch. A length of 0, or more than 4, matches no branch, so all slots stay
     * empty with normal lines. A length n from 1 to 4 fills slots 1 to n with the characters at
     * indexes 0 to n-1 and marks their underlines as selected.
     */
    private void showDigits(String digits){
        resetLineColors();
        clearDigits();
        if(digits.length()==1){
            if(digitView1!=null){
                digitView1.setText(digits);
            }
            if(lineView1!=null){
                lineView1.setBackgroundColor(lineSelectColor);
            }
        }
        if(digits.length()==2){
            if(digitView1!=null){
                digitView1.setText(digits.substring(0,1));
            }
            if(digitView2!=null){
                digitView2.setText(digits.substring(1,2));
            }
            if(lineView1!=null){
                lineView1.setBackgroundColor(lineSelectColor);
            }
            if(lineView2!=null){
                lineView2.setBackgroundColor(lineSelectColor);
            }
        }
        if(digits.length()==3){
            if(digitView1!=null){
                digitView1.setText(digits.substring(0,1));
            }
            if(digitView2!=null){
                digitView2.setText(digits.substring(1,2));
            }
            if(digitView3!=null){
                digitView3.setText(digits.substring(2,3));
            }
            if(lineView1!=null){
                lineView1.setBackgroundColor(lineSelectColor);
            }
            if(lineView2!=null){
                lineView2.setBackgroundColor(lineSelectColor);
            }
            if(lineView3!=null){
                lineView3.setBackgroundColor(lineSelectColor);
            }
        }
        if(digits.length()==4){
            if(digitView1!=null){
                digitView1.setText(digits.substring(0,1));
            }
            if(digitView2!=null){
                digitView2.setText(digits.substring(1,2));
            }
            if(digitView3!=null){
                digitView3.setText(digits.substring(2,3));
            }
            if(digitView4!=null){
                digitView4.setText(digits.substring(3,4));
            }
            if(lineView1!=null){
                lineView1.setBackgroundColor(lineSelectColor);
            }
            if(lineView2!=null){
                lineView2.setBackgroundColor(lineSelectColor);
            }
            if(lineView3!=null){
                lineView3.setBackgroundColor(lineSelectColor);
            }
            if(lineView4!=null){
                lineView4.setBackgroundColor(lineSelectColor);
            }
        }
    }

    private void clearDigits(){
        if(digitView1!=null){
            digitView1.setText("");
        }
        if(digitView2!=null){
            digitView2.setText("");
        }
        if(digitView3!=null){
            digitView3.setText("");
        }
        if(digitView4!=null){
            digitView4.setText("");
        }
    }

    private void resetLineColors(){
        if(lineView1!=null){
            lineView1.setBackgroundColor(lineNormalColor);
        }
        if(lineView2!=null){
            lineView2.setBackgroundColor(lineNormalColor);
        }
        if(lineView3!=null){
            lineView3.setBackgroundColor(lineNormalColor);
        }
        if(lineView4!=null){
            lineView4.setBackgroundColor(lineNormalColor);
        }
    }

    /**
     * Affects only underlines redrawn after a later text change, so lines already on screen keep
     * their colour.
     */
    public void setLineNormalColor(int lineNormalColor) {
        this.lineNormalColor = lineNormalColor;
    }

    /**
     * Like the normal colour, this applies only from the next redraw.
     */
    public void setLineSelectColor(int lineSelectColor) {
        this.lineSelectColor = lineSelectColor;
    }

    /**
     * Applies immediately to all four digit views, skipping any that were not found.
     */
    public void setTextColor(@ColorInt int textColor){
        if(digitView1!=null){
            digitView1.setTextColor(textColor);
        }
        if(digitView2!=null){
            digitView2.setTextColor(textColor);
        }
        if(digitView3!=null){
            digitView3.setTextColor(textColor);
        }
        if(digitView4!=null){
            digitView4.setTextColor(textColor);
        }
    }

    /**
     * Returns the raw EditText text, which may be longer than four characters, or an empty string
     * when the input view is missing.
     */
    public String getText(){
        if(inputEditText!=null && inputEditText.getText()!=null){
            return inputEditText.getText().toString();
        }
        return "";
    }

    /**
     * Setting empty text fires the watcher, which clears the slots, resets the lines and notifies
     * the listener. The extra clearDigits also empties the slots when there is no EditText.
     */
    public void clearText(){
        if(inputEditText!=null){
            inputEditText.setText("");
        }
        clearDigits();
    }

    /**
     * Passing null stops the callbacks, but the watcher still redraws the slots.
     */
    public void setOnInputFinishListener(OnInputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

}
