/*
 * Checks that the FAQ answer getters line up with their question lists: password answers 2 and 3
 * share a key term with their questions, and each topic has exactly one answer per question.
 */
package com.example.ailpro.faq;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.List;

import org.junit.Test;

public class FaqTextTest {

	/**
	 * Lets each topic's answer getter be passed as a method reference.
	 */
	private interface Answers {
		String get(int position);
	}

	@Test
	public void eachPasswordQuestionGetsItsOwnAnswer() {
		List questions = FaqText.getPasswordQuestions();
		assertTrue(questions.get(2).toString().contains("注销") && FaqText.getPasswordAnswer(2).contains("注销"));
		assertTrue(questions.get(3).toString().contains("手机号") && FaqText.getPasswordAnswer(3).contains("手机号"));
	}

	private static void assertAsManyAnswers(List questions, Answers answers) {
		// The last question must have an answer and one index past it must throw; fail raises
		// AssertionError, which this catch does not take, so an extra answer fails the test.
		answers.get(questions.size() - 1);
		try {
			answers.get(questions.size());
			fail("more answers than questions");
		} catch (IndexOutOfBoundsException expected) {
		}
	}

	@Test
	public void everyTopicHasAsManyAnswersAsQuestions() {
		assertAsManyAnswers(FaqText.getPasswordQuestions(), FaqText::getPasswordAnswer);
		assertAsManyAnswers(FaqText.getVerificationQuestions(), FaqText::getVerificationAnswer);
		assertAsManyAnswers(FaqText.getPhotoQuestions(), FaqText::getPhotoAnswer);
		assertAsManyAnswers(FaqText.getVipQuestions(), FaqText::getVipAnswer);
		// Coin questions pair with the withdrawal answers.
		assertAsManyAnswers(FaqText.getCoinQuestions(), FaqText::getWithdrawalAnswer);
		assertAsManyAnswers(FaqText.getBlacklistQuestions(), FaqText::getBlacklistAnswer);
		assertAsManyAnswers(FaqText.getRechargeQuestions(), FaqText::getRechargeAnswer);
	}
}
