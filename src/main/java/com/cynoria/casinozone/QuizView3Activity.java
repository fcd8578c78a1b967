/*
 * Follows the same steps as QuizView1Activity on the same layout and asset. onCreate loads
 * superhero_quiz3.json into QuizData.json and parses the "quiz" array into ItemListState entries
 * in QuizData.questions. It rebuilds the marvel and DC hero lists from the "superheros" object. It
 * then sets QuizView3PagerAdapter on the CustomViewPager. The QuizView3Fragment pages read only
 * that static data, and QuizPageAdvancer is registered with code 2.
 */
package com.cynoria.casinozone;

import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.EdgeToEdge;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuizView3Activity extends CoinBaseActivity {

    public static int selectedPage = -1;
    public int pageLimit = 1;

    /**
     * A static field overwritten by every onCreate, so it points at the pager from the latest
     * instance.
     */
    public static CustomViewPager viewPager = null;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quiz_view1);
        EdgeToEdge.enable(this);
        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), (v, insets) -> {
            Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
            return insets;
        });
        showNativeBannerAd(findViewById(R.id.home_toolbar));

        String jsonText;
        int size;
        try {
            InputStream is = getAssets().open("superhero_quiz3.json");   // single quiz JSON (data) file

            // The buffer size comes from available(), one read() fills it, and the bytes are
            // decoded as UTF-8.
            size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            jsonText = new String(buffer, "UTF-8");
        } catch (IOException ex) {
            // After a read error jsonText is null, the JSON block is skipped, and
            // QuizData.questions is left empty.
            ex.printStackTrace();
            jsonText = null;
        }

       QuizData.json = jsonText;
       // The question list is replaced on each create so that entries from an earlier screen do
       // not pile up. Fragments read it from QuizData.questions.
       QuizData.questions = new ArrayList<>();
        try {
            if (QuizData.json != null) {
                // A JSONException is caught below and keeps the questions added before the point
                // of failure.
                JSONObject root = new JSONObject(QuizData.json);
                JSONArray quiz = root.getJSONArray("quiz");
                for (int i = 0; i < quiz.length(); i++) {
                    JSONObject object = quiz.getJSONObject(i);
                    // The label holds the question, and items holds its answers in the order they
                    // appear in the file.
                    ItemListState questionEntry = new ItemListState();
                    String question = object.getString("question");
                    questionEntry.label = question;
                    JSONArray array = object.getJSONArray("answer");
                    for (int j = 0; j < array.length(); j++) {
                        String answer = array.getString(j);
                        questionEntry.items.add(answer);
                    }
                    QuizData.questions.add(questionEntry);
                }
                JSONObject superherosObj = root.getJSONObject("superheros");
                JSONArray marvel = superherosObj.getJSONArray("marvel");
               // A hero list is reset only once its array has been found, so an earlier failure
               // leaves the old list in place.
               QuizData.marvelHeroes = new ArrayList<>();
                for (int i = 0; i < marvel.length(); i++) {
                   QuizData.marvelHeroes.add(marvel.getString(i));
                }
                JSONArray dc = superherosObj.getJSONArray("DC");
               QuizData.dcHeroes = new ArrayList<>();
                for (int i = 0; i < dc.length(); i++) {
                   QuizData.dcHeroes.add(dc.getString(i));
                }
            }
        } catch (JSONException ex) {
            ex.printStackTrace();
        }

        QuizView3PagerAdapter adapterViewPager = new QuizView3PagerAdapter(getSupportFragmentManager());
        viewPager = findViewById(R.id.view_pager);
        viewPager.setAdapter(adapterViewPager);
        viewPager.setCurrentItem(0);

        // Registered after setCurrentItem(0), so that initial selection is not passed on. This
        // screen uses 2, where the other quiz screens use 0 and 1.
        viewPager.addOnPageSelectedListener(new QuizPageAdvancer(this, 2));
    }

    public static class QuizView3Fragment extends androidx.fragment.app.Fragment {

        public int questionIndex = -1;

        public ListView answerList;
        public TextView pageCounterText, questionText;

        @Override
        public final void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            BaseBundle arguments = getArguments();
            // A missing bundle or a missing "num" key both give index 0.
            questionIndex = arguments != null ? arguments.getInt("num") : 0;
        }

        @Override
        public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            View view = inflater.inflate(R.layout.quiz_fragment_layout, container, false);
            pageCounterText = view.findViewById(R.id.question_counter);
            questionText = view.findViewById(R.id.question_master_text_view);
            answerList = view.findViewById(R.id.answer_list_view_section);

            // questionIndex has to fall inside QuizData.questions, or get() throws.
            questionText.setText(((ItemListState) QuizData.questions.get(questionIndex)).label);
            // The page number is shown one-based: index 9 of 10 questions gives "10/10".
            pageCounterText.setText(String.valueOf(questionIndex + 1) + "/" + QuizData.questions.size());
            QuizView3OptionAdapter adapterView = new QuizView3OptionAdapter(this);
            answerList.setAdapter(adapterView);

            return view;
        }
    }
}
