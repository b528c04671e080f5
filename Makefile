FRAMEWORK = /usr/share/android-framework-res/framework-res.apk
R = com.selletia.harmonihitspianogame.R$$

build:
	mkdir -p target/classes target/gen
	javac -d target/classes src/main/java/com/selletia/harmonihitspianogame/R.java
	aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I $(FRAMEWORK) -F target/app.ap_ -J target/gen

# Each class of the project's R must hold the same names and values as the R that aapt made for the packed table.
test: build
	rm -rf target/aapt && javac -d target/aapt target/gen/R.java
	@p=0; f=0; for c in attr integer mipmap string style styleable; do \
	  if javap -c -constants -cp target/classes '$(R)'$$c > target/$$c.project && \
	    javap -c -constants -cp target/aapt '$(R)'$$c > target/$$c.aapt && diff target/$$c.project target/$$c.aapt; then p=$$((p+1)); else f=$$((f+1)); echo "R.$$c differs"; fi; \
	done; echo "$$p passed, $$f failed"; [ $$f -eq 0 ]

.PHONY: build test
